// Stand-in for Minecraft 1.21.4: basic stream codecs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_9135 {
    class_9139<class_9129, Boolean> field_48547 = class_9139.method_56438(class_9129::writeBoolean, class_9129::readBoolean);
    class_9139<class_9129, Integer> field_49675 = class_9139.method_56438(class_9129::method_10804, class_9129::method_10816);
    /**
     * No length cap here; Minecraft's string codec limits strings to 32767 characters.
     */
    class_9139<class_9129, String> field_48554 = class_9139.method_56438(class_9129::method_10814, class_9129::method_19772);

    static <B extends class_9129, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return codec -> class_9139.method_56438((buf, list) -> {
            buf.method_10804(list.size());
            for (V v : list) codec.encode(buf, v);
        }, buf -> {
            int n = buf.method_10816();
            List<V> list = new ArrayList<>(n);
            for (int i = 0; i < n; i++) list.add(codec.decode(buf));
            return list;
        });
    }
}
