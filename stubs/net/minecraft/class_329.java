// Stand-in for Minecraft 1.21.4: the in-game HUD.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_329 {
    private final class_310 minecraft;
    private final class_338 chat;
    // Stand-in state: the overlays and what they show.
    public final class_359 subtitles;
    public final class_337 bossOverlay;
    public final List<class_2561> sidebar = new ArrayList<>();
    public boolean saving;
    private class_2561 title;
    private int titleTime;
    private int tickCount;

    public class_329(class_310 minecraft) {
        this.minecraft = minecraft;
        this.chat = new class_338(minecraft);
        this.subtitles = new class_359(minecraft);
        this.bossOverlay = new class_337(minecraft);
    }

    public class_338 method_1743() {
        return chat;
    }

    public int method_1738() {
        return tickCount;
    }

    public void method_34004(class_2561 title) {
        this.title = title;
        // Minecraft adds fade-in and fade-out time to the stay time; this stub counts 70 ticks and
        // draws no fade.
        this.titleTime = 70;
    }

    void tick() {
        tickCount++;
        if (titleTime > 0 && --titleTime == 0) title = null;
    }

    public void method_1753(class_332 graphics, class_9779 deltaTracker) {
        if (!minecraft.field_1690.field_1842) {
            renderHotbar(graphics);
            bossOverlay.method_1796(graphics);
            method_55803(graphics, deltaTracker);
            method_55801(graphics, deltaTracker);
            subtitles.method_1957(graphics);
            chat.method_1805(graphics, tickCount, -1, -1, false);
            method_39192(graphics, deltaTracker);
        }
        if (minecraft.method_53526().method_53536()) minecraft.method_53526().method_1786(graphics);
    }

    /**
     * Unlike Minecraft, draws no selected-slot frame and no offhand slot.
     */
    private void renderHotbar(class_332 graphics) {
        if (minecraft.field_1724 == null) return;
        int centre = graphics.method_51421() / 2, bottom = graphics.method_51443();
        graphics.method_52706(class_1921::method_62277, class_2960.method_60656("hud/hotbar"), centre - 91, bottom - 22, 182, 22);
        class_1661 inventory = minecraft.field_1724.method_31548();
        for (int i = 0; i < 9; i++) {
            int x = centre - 90 + i * 20 + 2, y = bottom - 19;
            graphics.method_51427(inventory.field_7547.get(i), x, y);
            graphics.method_51432(minecraft.field_1772, inventory.field_7547.get(i), x, y, null);
        }
    }

    private void method_55803(class_332 graphics, class_9779 deltaTracker) {
        // The lines come from a plain list, with no objective title, score numbers or background
        // as Minecraft draws.
        int right = graphics.method_51421() - 3, y = graphics.method_51443() / 2 - sidebar.size() * 9 / 2;
        for (class_2561 line : sidebar) {
            graphics.method_51439(minecraft.field_1772, line, right - minecraft.field_1772.method_27525(line), y, 0xFFFFFF, false);
            y += 9;
        }
    }

    private void method_55801(class_332 graphics, class_9779 deltaTracker) {
        if (title == null || titleTime <= 0) return;
        class_4587 pose = graphics.method_51448();
        pose.method_22903();
        pose.method_46416(graphics.method_51421() / 2.0F, graphics.method_51443() / 2.0F, 0.0F);
        pose.method_22905(4.0F, 4.0F, 4.0F);
        graphics.method_27534(minecraft.field_1772, title, 0, -10, 0xFFFFFF);
        pose.method_22909();
    }

    private void method_39192(class_332 graphics, class_9779 deltaTracker) {
        if (!saving) return;
        class_2561 text = class_2561.method_43471("menu.savingLevel");
        graphics.method_51439(minecraft.field_1772, text, graphics.method_51421() - minecraft.field_1772.method_27525(text) - 5, graphics.method_51443() - 14, 0xFFFFFF, true);
    }
}
