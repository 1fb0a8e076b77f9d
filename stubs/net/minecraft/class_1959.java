// Stand-in for Minecraft 1.21.4: biome.
package net.minecraft;
public class class_1959 {
}
