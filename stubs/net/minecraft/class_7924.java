// Stand-in for Minecraft 1.21.4: the keys of the registries.
package net.minecraft;

/**
 * Declares only a handful of registry keys, where Minecraft's class holds one for every registry
 * of the game.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_3414>> SOUND_EVENT = key("sound_event");
    public static final class_5321<class_2378<class_2248>> field_41254 = key("block");
    public static final class_5321<class_2378<class_1792>> field_41197 = key("item");
    public static final class_5321<class_2378<class_3611>> FLUID = key("fluid");
    public static final class_5321<class_2378<class_2591<?>>> BLOCK_ENTITY_TYPE = key("block_entity_type");
    public static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = key("entity_type");
    public static final class_5321<class_2378<class_3917<?>>> MENU = key("menu");
    public static final class_5321<class_2378<class_3956<?>>> RECIPE_TYPE = key("recipe_type");
    public static final class_5321<class_2378<class_1865<?>>> RECIPE_SERIALIZER = key("recipe_serializer");
    public static final class_5321<class_2378<class_4663<?>>> TREE_DECORATOR_TYPE = key("worldgen/tree_decorator_type");
    public static final class_5321<class_2378<class_7151<?>>> STRUCTURE_TYPE = key("worldgen/structure_type");
    public static final class_5321<class_2378<class_3773>> STRUCTURE_PIECE = key("worldgen/structure_piece");
    public static final class_5321<class_2378<class_9766>> field_42941 = key("decorated_pot_pattern");
    public static final class_5321<class_2378<class_1761>> field_44688 = key("creative_mode_tab");
    public static final class_5321<class_2378<class_3195>> field_41246 = key("worldgen/structure");
    public static final class_5321<class_2378<class_1959>> field_41236 = key("worldgen/biome");
    public static final class_5321<class_2378<class_1887>> field_41265 = key("enchantment");
    public static final class_5321<class_2378<class_52>> field_50079 = key("loot_table");

    private class_7924() {
    }

    private static <T> class_5321<class_2378<T>> key(String id) { return class_5321.method_29180(class_2960.method_60656(id)); }
}
