// Stand-in for Minecraft 1.21.4: enchantment.
package net.minecraft;

public class class_1887 {
    private final int maxLevel;
    final class_1304[] slots;

    public class_1887(int maxLevel, class_1304... slots) {
        this.maxLevel = maxLevel;
        this.slots = slots;
    }

    public int method_8183() { return maxLevel; }
}
