// Stand-in for Minecraft 1.21.4: a numeric data tag.
package net.minecraft;

public interface class_2514 extends class_2520 {
    Number method_10702();
}
