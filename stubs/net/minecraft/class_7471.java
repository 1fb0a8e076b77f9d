// Stand-in for Minecraft 1.21.4 (intermediary names): a chat message a player sent. Not the game's code.
package net.minecraft;

public record class_7471(class_2561 content) {
}
