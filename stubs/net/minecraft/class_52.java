// Stand-in for Minecraft 1.21.4: loot table (referenced by key only).
package net.minecraft;
public class class_52 {
}
