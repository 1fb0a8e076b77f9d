// Stand-in for Minecraft 1.21.4: block item.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
        field_8003.put(block, this);
    }

    @Override
    public String method_7876() {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return id == null ? super.method_7876() : "block." + id.method_12836() + "." + id.method_12832();
    }

    public class_2248 method_7711() { return block; }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return place(new class_1750(context));
    }

    private class_1269 place(class_1750 context) {
        if (!context.method_7716()) return class_1269.field_5814;
        class_2680 state = method_7707(context);
        if (state == null) return class_1269.field_5814;
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!state.method_26184(level, pos)) return class_1269.field_5814;
        if (!level.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1657 player = context.method_8036();
        state.method_26204().method_9567(level, pos, state, player, context.method_8041());
        // Sound here plays at volume and pitch 1; Minecraft averages the sound type's volume with
        // 1 and scales its pitch by 0.8.
        level.method_8396(player, pos, state.method_26231().method_10598(), class_3419.field_15245, 1.0F, 1.0F);
        if (player == null || !player.method_7337()) context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }

    protected class_2680 method_7707(class_1750 context) { return block.method_9605(context); }
}
