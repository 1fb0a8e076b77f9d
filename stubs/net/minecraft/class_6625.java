// Stand-in for Minecraft 1.21.4: piece serialization context.
package net.minecraft;
public record class_6625(class_3485 manager) {
}
