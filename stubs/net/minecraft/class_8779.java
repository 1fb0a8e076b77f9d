// Stand-in for Minecraft 1.21.4: advancement holder.
package net.minecraft;

public record class_8779(class_2960 comp_1919) {
}
