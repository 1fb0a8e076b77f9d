// Stand-in for Minecraft 1.21.4: fence gate.
package net.minecraft;

/**
 * Only facing and open exist here, without the game's powered and in_wall; toggling neither turns
 * the gate toward the player nor plays the game's sound.
 */
public class class_2349 extends class_2383 {
    public static final class_2746 field_11026 = class_2746.method_11825("open");
    private final class_4719 woodType;

    public class_2349(class_4719 woodType, class_4970.class_2251 settings) {
        super(settings);
        this.woodType = woodType;
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(field_11026, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, field_11026);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(field_11177, context.method_8042());
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        if (state.method_11654(field_11026)) return class_259.method_1073();
        return state.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11051
                ? class_2248.method_9541(0, 0, 6, 16, 24, 10) : class_2248.method_9541(6, 0, 0, 10, 24, 16);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        level.method_8652(pos, state.method_11657(field_11026, !state.method_11654(field_11026)), 10);
        return class_1269.field_5812;
    }
}
