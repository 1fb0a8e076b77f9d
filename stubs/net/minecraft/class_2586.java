// Stand-in for Minecraft 1.21.4: block entity.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    protected class_1937 field_11863;
    protected boolean field_11865;
    private class_2680 blockState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.method_10062();
        if (!type.method_20526(state)) throw new IllegalStateException("Invalid block entity " + type + " state at " + pos + ", got " + state);
        this.blockState = state;
    }

    public class_2591<?> method_11017() { return type; }

    public class_2338 method_11016() { return field_11867; }

    public class_2680 method_11010() { return blockState; }

    public class_1937 method_10997() { return field_11863; }

    public void method_31662(class_1937 level) { this.field_11863 = level; }

    public void method_11012() { this.field_11865 = true; }

    public boolean method_11015() { return field_11865; }

    /**
     * This only reloads the stored state; Minecraft's marks the level changed and updates
     * comparators, keeping the stored state.
     */
    public void method_5431() {
        if (field_11863 != null) blockState = field_11863.method_8320(field_11867);
    }

    public class_2596<?> method_38235() { return null; }
}
