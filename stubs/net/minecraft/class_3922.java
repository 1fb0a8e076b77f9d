// Stand-in for Minecraft 1.21.4: campfire block.
package net.minecraft;

public class class_3922 extends class_2248 implements class_2343, class_3737 {
    public static final class_2746 field_17352 = class_2746.method_11825("lit");
    public static final class_2746 field_17353 = class_2746.method_11825("signal_fire");
    public static final class_2746 field_17354 = class_2741.field_12508;
    public static final class_2754<class_2350> field_17564 = class_2383.field_11177;
    private final boolean spawnParticles;
    private final int fireDamage;

    public class_3922(boolean spawnParticles, int fireDamage, class_4970.class_2251 settings) {
        super(settings);
        this.spawnParticles = spawnParticles;
        this.fireDamage = fireDamage;
        this.method_9590(this.field_10647.method_11664().method_11657(field_17352, true).method_11657(field_17353, false)
                .method_11657(field_17354, false).method_11657(field_17564, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_17352, field_17353, field_17354, field_17564);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return null; }

    @SuppressWarnings("unchecked")
    protected static <E extends class_2586, A extends class_2586> class_5558<A> method_31618(class_2591<A> given, class_2591<E> expected, class_5558<? super E> ticker) {
        return expected == given ? (class_5558<A>) ticker : null;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (state.method_11654(field_17354)) ticks.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        // Returns the state unchanged, unlike Minecraft, which resets signal_fire from the block
        // below on an update from beneath.
        return state;
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(field_17354) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 7, 16);
    }
}
