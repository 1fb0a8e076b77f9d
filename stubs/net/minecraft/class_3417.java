// Stand-in for Minecraft 1.21.4: the sound events the mod names.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14541 = of("block.iron_door.close");
    public static final class_3414 field_14664 = of("block.iron_door.open");
    public static final class_3414 field_15080 = of("block.iron_trapdoor.close");
    public static final class_3414 field_14932 = of("block.iron_trapdoor.open");
    public static final class_3414 field_21882 = of("block.polished_blackstone_pressure_plate.click_off");
    public static final class_3414 field_21885 = of("block.polished_blackstone_pressure_plate.click_on");
    public static final class_3414 field_28973 = of("block.stone_pressure_plate.click_off");
    public static final class_3414 field_28968 = of("block.stone_pressure_plate.click_on");
    public static final class_3414 field_14954 = of("block.stone_button.click_off");
    public static final class_3414 field_14791 = of("block.stone_button.click_on");
    public static final class_3414 field_14568 = of("item.bucket.fill_fish");
    public static final class_3414 field_14675 = of("item.axe.strip");
    public static final class_3414 field_14826 = of("item.bottle.empty");
    public static final class_3414 field_15102 = of("entity.generic.extinguish_fire");
    public static final class_3414 field_15126 = of("item.bucket.fill");
    public static final class_3414 field_15145 = of("item.flintandsteel.use");
    public static final class_3414 field_17710 = of("ui.stonecutter.take_result");
    public static final class_3414 field_28391 = of("item.dye.use");
    public static final class_3414 field_33433 = of("item.bone_meal.use");
    public static final class_3414 field_34896 = of("block.growing_plant.crop");

    private class_3417() {
    }

    /**
     * Builds unregistered events, where Minecraft registers each one in the sound event registry.
     */
    private static class_3414 of(String path) {
        return class_3414.method_47908(class_2960.method_60656(path));
    }
}
