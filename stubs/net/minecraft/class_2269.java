// Stand-in for Minecraft 1.21.4: button.
package net.minecraft;

/**
 * Only facing and powered exist here, without the game's face property for floor, wall or ceiling,
 * and the tick always releases, whereas the game keeps a wooden button pressed while an arrow
 * rests on it.
 */
public class class_2269 extends class_2383 {
    public static final class_2746 field_10729 = class_2746.method_11825("powered");
    private final class_8177 type;
    private final int ticksToStayPressed;

    public class_2269(class_8177 type, int ticksToStayPressed, class_4970.class_2251 settings) {
        super(settings);
        this.type = type;
        this.ticksToStayPressed = ticksToStayPressed;
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(field_10729, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, field_10729);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (state.method_11654(field_10729)) return class_1269.field_21466;
        level.method_8652(pos, state.method_11657(field_10729, true), 3);
        level.method_64310(pos, this, ticksToStayPressed);
        level.method_8396(player, pos, type.buttonSound(true), class_3419.field_15245, 0.3F, 0.6F);
        return class_1269.field_5812;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (!state.method_11654(field_10729)) return;
        level.method_8652(pos, state.method_11657(field_10729, false), 3);
        level.method_8396(null, pos, type.buttonSound(false), class_3419.field_15245, 0.3F, 0.5F);
    }

    @Override
    protected boolean method_9506(class_2680 state) { return true; }

    @Override
    protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_10729) ? 15 : 0;
    }
}
