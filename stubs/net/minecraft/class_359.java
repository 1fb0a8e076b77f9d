// Stand-in for Minecraft 1.21.4: the subtitle overlay.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_359 {
    private final class_310 minecraft;
    // Stand-in: the subtitles shown now.
    public final List<class_2561> subtitles = new ArrayList<>();

    public class_359(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Draws every listed subtitle with no option check, background box or fading, unlike
     * Minecraft.
     */
    public void method_1957(class_332 graphics) {
        int right = minecraft.method_22683().method_4486() - 2;
        int bottom = minecraft.method_22683().method_4502() - 35;
        for (int i = 0; i < subtitles.size(); i++) {
            class_2561 text = subtitles.get(i);
            graphics.method_51439(minecraft.field_1772, text, right - minecraft.field_1772.method_27525(text), bottom - i * 10, 0xFFFFFF, false);
        }
    }
}
