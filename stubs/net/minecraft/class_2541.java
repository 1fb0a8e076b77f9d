// Stand-in for Minecraft 1.21.4: vine.
package net.minecraft;

public class class_2541 extends class_2248 {
    public static final class_2746 field_11706 = class_2429.field_11329.get(class_2350.field_11036);
    public static final class_2746 field_11702 = class_2429.field_11329.get(class_2350.field_11043);
    public static final class_2746 field_11699 = class_2429.field_11329.get(class_2350.field_11034);
    public static final class_2746 field_11696 = class_2429.field_11329.get(class_2350.field_11035);
    public static final class_2746 field_11703 = class_2429.field_11329.get(class_2350.field_11039);

    public class_2541(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11706, false).method_11657(field_11702, false)
                .method_11657(field_11699, false).method_11657(field_11696, false).method_11657(field_11703, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11706, field_11702, field_11699, field_11696, field_11703);
    }

    public static boolean method_10821(class_1922 level, class_2338 pos, class_2350 direction) {
        return level.method_8320(pos).method_26206(level, pos, direction.method_10153());
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Only the face opposite the clicked one is tried; Minecraft's vine tries each looking
        // direction but down, skipping faces an existing vine already has.
        class_2350 side = context.method_8038().method_10153();
        if (side == class_2350.field_11033) return null;
        class_2338 support = context.method_8037().method_10093(side);
        if (!method_10821(context.method_8045(), support, side)) return null;
        class_2680 here = context.method_8045().method_8320(context.method_8037());
        class_2680 state = here.method_27852(this) ? here : this.method_9564();
        return state.method_11657(class_2429.field_11329.get(side), true);
    }
}
