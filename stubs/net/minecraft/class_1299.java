// Stand-in for Minecraft 1.21.4: entity type.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1477> field_6114 = register("squid", class_1477::new, false);
    public static final class_1299<class_5776> field_28402 = register("glow_squid", class_5776::new, false);
    public static final class_1299<class_1481> field_6113 = register("turtle", class_1481::new, false);
    public static final class_1299<class_1621> field_6069 = register("slime", class_1621::new, false);
    public static final class_1299<class_1589> field_6102 = register("magma_cube", class_1589::new, true);

    private final class_4049<T> factory;
    private final boolean fireImmune;

    public class_1299(class_4049<T> factory, boolean fireImmune) {
        this.factory = factory;
        this.fireImmune = fireImmune;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, boolean fireImmune) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<>(factory, fireImmune));
    }

    /**
     * The game's create also takes a spawn reason and gives null when the type's features are
     * disabled in that world; here the factory is simply called.
     */
    public T method_5883(class_1937 level) {
        return factory.method_18596(this, level);
    }

    public boolean method_19946() { return fireImmune; }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id != null ? id.toString() : "entity";
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T method_18596(class_1299<T> type, class_1937 level);
    }
}
