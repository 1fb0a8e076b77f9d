// Stand-in for Minecraft 1.21.4: the items the mod names.
package net.minecraft;

import java.util.function.Function;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8550 = register("bucket", class_1792::new, new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8705 = register("water_bucket", class_1792::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8469 = register("glass_bottle", class_1792::new, new class_1792.class_1793());
    public static final class_1812 field_8574 = register("potion", class_1812::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8868 = register("shears", class_1792::new, new class_1792.class_1793().method_7895(238));
    public static final class_1792 field_8884 = register("flint_and_steel", class_1792::new, new class_1792.class_1793().method_7895(64));
    public static final class_1792 field_8814 = register("fire_charge", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_39057 = register("goat_horn", class_1792::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8288 = register("totem_of_undying", class_1792::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8621 = register("brick", class_1792::new, new class_1792.class_1793());
    private static final class_1792 CARVED_PUMPKIN = register("carved_pumpkin", class_1792::new, new class_1792.class_1793());

    static {
        // The logs here are plain items with no block to place, while in Minecraft each is a block
        // item.
        for (String log : new String[]{"oak_log", "spruce_log", "birch_log", "jungle_log", "acacia_log", "dark_oak_log", "mangrove_log", "cherry_log", "bamboo_block", "crimson_stem", "warped_stem"})
            register(log, class_1792::new, new class_1792.class_1793());
    }

    static {
        register("potato", class_1792::new, new class_1792.class_1793());
        register("baked_potato", class_1792::new, new class_1792.class_1793());
        register("bone_meal", class_1752::new, new class_1792.class_1793());
        // The iron axe is a plain item here, not an axe item as in Minecraft, so it has no
        // stripping or other axe use.
        register("iron_axe", class_1792::new, new class_1792.class_1793().method_7895(250));
        register("iron_shovel", class_1821::new, new class_1792.class_1793().method_7895(250));
    }

    private class_1802() {
    }

    private static <T extends class_1792> T register(String name, Function<class_1792.class_1793, T> factory, class_1792.class_1793 properties) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(name));
        return class_2378.method_10230(class_7923.field_41178, key.method_29177(), factory.apply(properties.method_63686(key)));
    }
}
