// Stand-in for Minecraft 1.21.4: enchantment helper.
package net.minecraft;

public final class class_1890 {
    private class_1890() {
    }

    public static int method_8203(class_6880<class_1887> enchantment, class_1309 entity) {
        int level = 0;
        for (class_1304 slot : enchantment.comp_349().slots) {
            level = Math.max(level, entity.method_6118(slot).enchantmentLevel(enchantment.comp_349()));
        }
        return level;
    }
}
