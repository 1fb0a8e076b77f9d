// Stand-in for Minecraft 1.21.4 (intermediary names): piece serialization context. Not the game's code.
package net.minecraft;
public record class_6625(class_3485 manager) {
}
