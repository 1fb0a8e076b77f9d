// Stand-in for Minecraft 1.21.4: the registries a level and server see.
package net.minecraft;

import java.util.Map;

public interface class_5455 extends class_7225.class_7874 {
    class_5455 HOST = new class_5455() {
    };
    Map<class_5321<?>, class_2378<?>> WORLD = Map.of(
            class_7924.field_41265, new class_2378<class_1887>(class_7924.field_41265, r -> class_2378.method_39197(r, class_1893.field_9122, new class_1887(2, class_1304.field_6166))));

    @SuppressWarnings("unchecked")
    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Enchantments here come from a one-entry map, not from data packs as in the game.
        return WORLD.containsKey(key) ? (class_2378<E>) WORLD.get(key) : class_7923.lookup(key);
    }
}
