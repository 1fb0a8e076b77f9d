// Stand-in for Minecraft 1.21.4: creative mode tab.
package net.minecraft;

public class class_1761 {
}
