// Stand-in for Minecraft 1.21.4: a chat message a player sent.
package net.minecraft;

public record class_7471(class_2561 content) {
}
