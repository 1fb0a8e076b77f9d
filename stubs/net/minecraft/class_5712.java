// Stand-in for Minecraft 1.21.4: game event.
package net.minecraft;

public record class_5712(String name, int notificationRadius) {
    /**
     * These are direct holders with no registry key, while the game's fields are registered
     * references.
     */
    public static final class_6880<class_5712> field_28164 = class_6880.method_40223(new class_5712("block_place", 16));
    public static final class_6880<class_5712> field_28733 = class_6880.method_40223(new class_5712("block_change", 16));

    @Override
    public String toString() { return name; }

    public record class_7397(class_1297 entity, class_2680 state) {
        public static class_5712.class_7397 method_43285(class_1297 entity) { return new class_7397(entity, null); }

        public static class_5712.class_7397 method_43286(class_1297 entity, class_2680 state) { return new class_7397(entity, state); }
    }
}
