// Stand-in for Minecraft 1.21.4: the boss bar overlay.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_337 {
    private final class_310 minecraft;
    // Stand-in: the names of the boss bars shown now.
    public final List<class_2561> bars = new ArrayList<>();

    public class_337(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    public void method_1796(class_332 graphics) {
        int centre = minecraft.method_22683().method_4486() / 2;
        int y = 12;
        for (class_2561 name : bars) {
            graphics.method_52706(class_1921::method_62277, class_2960.method_60656("boss_bar/white_background"), centre - 91, y, 182, 5);
            graphics.method_27534(minecraft.field_1772, name, centre, y - 9, 0xFFFFFF);
            y += 19;
        }
    }
}
