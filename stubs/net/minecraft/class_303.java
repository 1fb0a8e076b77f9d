// Stand-in for Minecraft 1.21.4: a chat message with the tick it was added.
package net.minecraft;

public final class class_303 {
    final int addedTime;
    final class_2561 content;

    public class_303(int addedTime, class_2561 content) {
        this.addedTime = addedTime;
        this.content = content;
    }
}
