// Stand-in for Minecraft 1.21.4: wall hanging sign block.
package net.minecraft;

public class class_7715 extends class_2248 implements class_2343 {
    public static final class_2754<class_2350> field_40362 = class_2383.field_11177;
    private final class_4719 woodType;

    public class_7715(class_4719 woodType, class_4970.class_2251 settings) {
        super(settings);
        this.woodType = woodType;
        this.method_9590(this.field_10647.method_11664().method_11657(field_40362, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_40362);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The clicked side is used as facing, while the game works from the player's look
        // directions.
        class_2350 side = context.method_8038();
        return side.method_10166().method_10179() ? this.method_9564().method_11657(field_40362, side) : null;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_7717(pos, state); }
}
