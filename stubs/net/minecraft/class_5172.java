// Stand-in for Minecraft 1.21.4: chain block.
package net.minecraft;

/**
 * Lacks the game's shape-update step, which schedules a water tick for a waterlogged chain
 * whenever a neighbour changes.
 */
public class class_5172 extends class_2465 implements class_3737 {
    public static final class_2746 field_24411 = class_2741.field_12508;
    private static final class_265 Y = class_2248.method_9541(6.5, 0, 6.5, 9.5, 16, 9.5);
    private static final class_265 Z = class_2248.method_9541(6.5, 6.5, 0, 9.5, 9.5, 16);
    private static final class_265 X = class_2248.method_9541(0, 6.5, 6.5, 16, 9.5, 9.5);

    public class_5172(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_24411, false).method_11657(field_11459, class_2350.class_2351.field_11052));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(field_11459)) {
            case field_11048 -> X;
            case field_11051 -> Z;
            default -> Y;
        };
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        boolean water = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        return super.method_9605(context).method_11657(field_24411, water);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(field_24411) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_24411, field_11459);
    }
}
