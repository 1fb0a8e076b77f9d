// Stand-in for Minecraft 1.21.4: recipe book category.
package net.minecraft;

public final class class_10355 {
}
