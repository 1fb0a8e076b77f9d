// Stand-in for Minecraft 1.21.4: stem attached to its fruit.
package net.minecraft;

public class class_2195 extends class_2248 {
    public static final class_2754<class_2350> field_9873 = class_2383.field_11177;
    private final class_5321<class_2248> stem;
    private final class_5321<class_2248> fruit;
    private final class_5321<class_1792> seed;

    public class_2195(class_5321<class_2248> stem, class_5321<class_2248> fruit, class_5321<class_1792> seed, class_4970.class_2251 settings) {
        super(settings);
        this.stem = stem;
        this.fruit = fruit;
        this.seed = seed;
        this.method_9590(this.field_10647.method_11664().method_11657(field_9873, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_9873);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(field_9873)) {
            case field_11035 -> class_2248.method_9541(6, 0, 6, 10, 10, 16);
            case field_11039 -> class_2248.method_9541(0, 0, 6, 10, 10, 10);
            case field_11034 -> class_2248.method_9541(6, 0, 6, 16, 10, 10);
            default -> class_2248.method_9541(6, 0, 0, 10, 10, 10);
        };
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // Reverts to the stem's default state, or to air if no stem is registered, while Minecraft
        // sets age 7 and otherwise keeps this state.
        if (direction == state.method_11654(field_9873) && neighborState.method_26204() != class_7923.field_41175.method_29107(fruit)) {
            class_2248 plain = class_7923.field_41175.method_29107(stem);
            return plain != null ? plain.method_9564() : class_2246.field_10124.method_9564();
        }
        return state;
    }
}
