// Stand-in for Minecraft 1.21.4: what a dispenser does with an item.
package net.minecraft;

public interface class_2357 {
    class_1799 method_10134(class_2342 source, class_1799 stack);
}
