// Stand-in for Minecraft 1.21.4: bucket holding a mob.
package net.minecraft;

public class class_1785 extends class_1792 {
    private final class_1299<?> type;
    private final class_3611 fluid;
    private final class_3414 emptySound;

    public class_1785(class_1299<?> type, class_3611 fluid, class_3414 emptySound, class_1792.class_1793 properties) {
        super(properties);
        this.type = type;
        this.fluid = fluid;
        this.emptySound = emptySound;
    }

    /**
     * This stub places the fluid and mob through useOn, but in Minecraft this Item method is not
     * overridden and the placement happens in use, through the player's ray trace.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        if (fluid == class_3612.field_15906) return class_1269.field_5811;
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        class_1657 player = context.method_8036();
        if (!level.field_9236) {
            level.placeFluid(pos, fluid.method_15785());
            method_7728(player, level, context.method_8041(), pos);
            method_7727(player, level, pos);
            if (player != null && !player.method_7337()) player.method_6122(context.method_20287(), new class_1799(class_1802.field_8550));
        }
        return class_1269.field_5812;
    }

    public void method_7728(class_1657 player, class_1937 level, class_1799 stack, class_2338 pos) {
        if (level.field_9236) return;
        class_1297 mob = type.method_5883(level);
        mob.method_5651(stack.method_57825(class_9334.field_49610, class_9279.field_49302).method_57461());
        if (stack.method_57824(class_9334.field_49631) instanceof class_2561 name) mob.method_5665(name);
        mob.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        level.method_8649(mob);
    }

    protected void method_7727(class_1657 player, class_1936 level, class_2338 pos) {
        level.method_8396(player, pos, emptySound, class_3419.field_15254, 1.0F, 1.0F);
    }
}
