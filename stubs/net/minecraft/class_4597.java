// Stand-in for Minecraft 1.21.4: a source of vertex consumers by render type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 type);

    // Counts the vertices of each render type and writes one line per type when the batch ends.
    class class_4598 implements class_4597 {
        private final List<String> out;
        private final Map<String, float[]> batches = new LinkedHashMap<>();

        public class_4598(List<String> out) {
            this.out = out;
        }

        @Override
        public class_4588 getBuffer(class_1921 type) {
            // Keys batches by the type's string form, so types that print alike share one line,
            // and nothing is drawn, unlike the game's buffer source.
            float[] b = batches.computeIfAbsent(type.toString(), k -> new float[] {0, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE});
            return new class_4588() {
                @Override
                public class_4588 method_22912(float x, float y, float z) {
                    b[0]++;
                    b[1] = Math.min(b[1], x); b[2] = Math.min(b[2], y); b[3] = Math.min(b[3], z);
                    b[4] = Math.max(b[4], x); b[5] = Math.max(b[5], y); b[6] = Math.max(b[6], z);
                    return this;
                }
            };
        }

        public void method_22993() {
            batches.forEach((type, b) -> out.add(String.format("draw %s vertices %d from %.2f,%.2f,%.2f to %.2f,%.2f,%.2f", type, (int) b[0], b[1], b[2], b[3], b[4], b[5], b[6])));
            batches.clear();
        }
    }
}
