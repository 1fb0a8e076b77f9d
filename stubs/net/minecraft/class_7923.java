// Stand-in for Minecraft 1.21.4: the built-in registries.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class class_7923 {
    private static final Map<class_5321<?>, class_2378<?>> ALL = new ConcurrentHashMap<>();
    public static final class_2378<class_3414> field_41172 = create(class_7924.SOUND_EVENT, null);
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254, null);
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197, r -> { var air = class_1802.field_8162; });
    public static final class_2378<class_2591<?>> field_41181 = create(class_7924.BLOCK_ENTITY_TYPE, null);
    public static final class_2378<class_1299<?>> field_41177 = create(class_7924.ENTITY_TYPE, null);
    public static final class_2378<class_3917<?>> field_41187 = create(class_7924.MENU, null);
    public static final class_2378<class_3956<?>> field_41188 = create(class_7924.RECIPE_TYPE, null);
    public static final class_2378<class_1865<?>> field_41189 = create(class_7924.RECIPE_SERIALIZER, null);
    public static final class_2378<class_4663<?>> field_41153 = create(class_7924.TREE_DECORATOR_TYPE, null);
    public static final class_2378<class_7151<?>> field_41147 = create(class_7924.STRUCTURE_TYPE, null);
    public static final class_2378<class_3773> field_41146 = create(class_7924.STRUCTURE_PIECE, null);
    public static final class_2378<class_9766> DECORATED_POT_PATTERN = create(class_7924.field_42941, class_8173::method_49207);
    public static final class_2378<class_1761> field_44687 = create(class_7924.field_44688, null);

    private class_7923() {
    }

    private static <T> class_2378<T> create(class_5321<class_2378<T>> key, Consumer<class_2378<T>> bootstrap) {
        class_2378<T> registry = new class_2378<>(key, bootstrap);
        ALL.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2378<E> lookup(class_5321<? extends class_2378<? extends E>> key) {
        // An unknown key quietly gets a new empty registry here, and the game has no such
        // fallback.
        return (class_2378<E>) ALL.computeIfAbsent(key, k -> new class_2378<>((class_5321) k, null));
    }
}
