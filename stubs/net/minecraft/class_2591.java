// Stand-in for Minecraft 1.21.4: block entity type.
package net.minecraft;

import java.util.Set;

public final class class_2591<T extends class_2586> {
    public static final class_2591<class_2601> field_11887 = new class_2591<>(class_2601::new, Set.of(class_2246.field_10200));
    /**
     * No blocks, so method_20526 is always false and class_2586's constructor throws; Minecraft's
     * types list their blocks.
     */
    public static final class_2591<class_7716> field_40329 = new class_2591<>(class_7716::new, Set.of());
    public static final class_2591<class_7717> field_40330 = new class_2591<>(class_7717::new, Set.of());
    public static final class_2591<class_8174> field_42780 = new class_2591<>(class_8174::new, Set.of(class_2246.field_42728, class_2246.field_43227));

    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = Set.copyOf(blocks);
    }

    public T method_11032(class_2338 pos, class_2680 state) { return factory.method_32211(pos, state); }

    public boolean method_20526(class_2680 state) {
        return blocks.contains(state.method_26204());
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T method_32211(class_2338 pos, class_2680 state);
    }
}
