// Stand-in for Minecraft 1.21.4: the chat: messages, their history and the sent-message history.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    private final class_310 minecraft;
    // Stand-in: newest first, as the chat keeps them.
    public final List<class_303> allMessages = new ArrayList<>();
    public final List<class_303> trimmedMessages = new ArrayList<>();
    public final List<String> recentChat = new ArrayList<>();

    public class_338(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    public void method_1805(class_332 graphics, int tickCount, int mouseX, int mouseY, boolean focused) {
        int lines = Math.min(trimmedMessages.size(), focused ? 20 : 10);
        int bottom = minecraft.method_22683().method_4502() - 40;
        for (int i = 0; i < lines; i++) {
            class_303 message = trimmedMessages.get(i);
            if (!focused && tickCount - message.addedTime >= 200) continue;
            graphics.method_51439(minecraft.field_1772, message.content, 4, bottom - i * 9, 0xFFFFFF, true);
        }
    }

    public void method_1812(class_2561 message) {
        class_303 entry = new class_303(minecraft.field_1705.method_1738(), message);
        method_1815(entry);
        method_58744(entry);
    }

    /**
     * Minecraft splits each message into lines wrapped to the chat width here; this stub keeps one
     * entry per message.
     */
    private void method_1815(class_303 message) {
        trimmedMessages.add(0, message);
        while (trimmedMessages.size() > 100) trimmedMessages.remove(trimmedMessages.size() - 1);
    }

    private void method_58744(class_303 message) {
        allMessages.add(0, message);
        while (allMessages.size() > 100) allMessages.remove(allMessages.size() - 1);
    }

    public void method_1803(String message) {
        if (!recentChat.isEmpty() && recentChat.get(recentChat.size() - 1).equals(message)) return;
        if (recentChat.size() >= 100) recentChat.remove(0);
        recentChat.add(message);
    }
}
