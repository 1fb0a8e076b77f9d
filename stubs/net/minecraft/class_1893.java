// Stand-in for Minecraft 1.21.4: enchantment keys.
package net.minecraft;

public final class class_1893 {
    public static final class_5321<class_1887> field_9122 = class_5321.method_29179(class_7924.field_41265, class_2960.method_60656("frost_walker"));

    private class_1893() {
    }
}
