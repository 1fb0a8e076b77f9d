// Stand-in for Minecraft 1.21.4: a baked model part that feeds its cubes' corners to a vertex consumer.
package net.minecraft;

import java.util.List;
import java.util.Map;

public final class class_630 {
    private final List<float[]> cubes;
    private final Map<String, class_630> children;
    private final float x, y, z;

    public class_630(List<float[]> cubes, Map<String, class_630> children, float x, float y, float z) {
        this.cubes = cubes;
        this.children = children;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Light, overlay, colour, rotation and visibility are ignored and only cube corners are
     * emitted, while the game emits textured faces.
     */
    public void method_22699(class_4587 pose, class_4588 buffer, int light, int overlay, int colour) {
        pose.method_22903();
        pose.method_46416(x / 16.0F, y / 16.0F, z / 16.0F);
        class_4587.class_4665 last = pose.method_23760();
        for (float[] c : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                float[] p = last.apply((c[2] + ((corner & 1) != 0 ? c[5] : 0)) / 16.0F, (c[3] + ((corner & 2) != 0 ? c[6] : 0)) / 16.0F, (c[4] + ((corner & 4) != 0 ? c[7] : 0)) / 16.0F);
                buffer.method_22912(p[0], p[1], p[2]);
            }
        }
        for (class_630 child : children.values()) child.method_22699(pose, buffer, light, overlay, colour);
        pose.method_22909();
    }
}
