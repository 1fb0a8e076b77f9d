// Stand-in for Minecraft 1.21.4: hanging sign block.
package net.minecraft;

public class class_7713 extends class_2248 implements class_2343 {
    public static final class_2758 field_40302 = class_2758.method_11867("rotation", 0, 15);
    private final class_4719 woodType;

    public class_7713(class_4719 woodType, class_4970.class_2251 settings) {
        super(settings);
        this.woodType = woodType;
        this.method_9590(this.field_10647.method_11664().method_11657(field_40302, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only rotation is registered here, while the game's block also has attached and
        // waterlogged states.
        builder.method_11667(field_40302);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(field_40302, class_3532.method_15357(context.method_8044() * 16.0F / 360.0F + 0.5) & 15);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_7717(pos, state); }
}
