// Stand-in for Minecraft 1.21.4: block.
package net.minecraft;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.method_11668(class_2680::new);
        this.method_9590(this.field_10647.method_11664());
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { }

    public class_2689<class_2248, class_2680> method_9595() { return field_10647; }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public final class_2680 method_9564() { return defaultState; }

    public class_2680 method_9605(class_1750 context) { return this.method_9564(); }

    public class_2680 method_34725(class_2680 from) {
        class_2680 state = this.method_9564();
        for (class_2769<?> property : from.method_26204().method_9595().method_11659()) {
            if (state.method_28498(property)) state = copy(from, state, property);
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 copy(class_2680 from, class_2680 to, class_2769<T> property) {
        return to.method_11657(property, from.method_11654(property));
    }

    public class_6880<class_2248> method_40142() { return class_7923.field_41175.method_47983(this); }

    boolean isAirBlock() { return field_23155.air; }

    boolean isReplaceableBlock() { return field_23155.replaceable; }

    /**
     * Drops one of the block's own item at the block's centre, or nothing when it has none,
     * whereas the game rolls the block's loot table for its drops.
     */
    public static void method_9497(class_2680 state, class_1937 level, class_2338 pos) {
        class_1792 item = state.method_26204().method_8389();
        if (item == class_1802.field_8162) return;
        class_1264.method_5449(level, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(item));
    }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { }

    public void method_9591(class_1937 level, class_2338 pos, class_2680 state, class_1297 entity) { }

    public class_2498 method_9573(class_2680 state) { return field_23155.sound; }

    @Override
    public class_1792 method_8389() {
        class_1792 item = class_1792.field_8003.get(this);
        return item != null ? item : class_1802.field_8162;
    }

    @Override
    public String toString() {
        return "Block{" + (field_23155.id == null ? "?" : field_23155.id.method_29177()) + "}";
    }
}
