// Stand-in for Minecraft 1.21.4: the multiplayer server list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4267 extends class_4280<class_4267.class_4270> {
    private final List<class_4267.class_4270> field_19109 = new ArrayList<>();

    public class_4267(class_310 minecraft, int width, int height, int y, int itemHeight) {
        super(minecraft, width, height, y, itemHeight);
    }

    private void method_20131() {
        method_25339();
        field_19109.forEach(this::method_25321);
    }

    public void method_20125(class_641 servers) {
        field_19109.clear();
        for (int i = 0; i < servers.method_2984(); i++) field_19109.add(new class_4270(servers.method_2982(i)));
        method_20131();
    }

    public class class_4270 extends class_4280.class_4281<class_4270> {
        private final class_642 field_19120;

        class_4270(class_642 server) {
            this.field_19120 = server;
        }

        public class_642 method_20133() {
            return field_19120;
        }

        @Override
        public void method_25343(class_332 graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick) {
            class_327 font = field_22740.field_1772;
            // Draws a fixed unknown-server icon and two text lines, unlike Minecraft, which also
            // shows ping, player count and the server's own icon.
            graphics.method_25290(class_1921::method_62277, class_2960.method_60656("textures/misc/unknown_server.png"), left, top, 0.0F, 0.0F, 32, 32, 32, 32);
            graphics.method_51439(font, class_2561.method_43470(field_19120.field_3752), left + 35, top + 1, 0xFFFFFF, false);
            graphics.method_51439(font, class_2561.method_43470(field_19120.field_3761), left + 35, top + 12, 0x808080, false);
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // Only selects the entry, unlike Minecraft, where a double click also joins the
            // server.
            method_25313(this);
            return true;
        }

        @Override
        public class_2561 method_37006() {
            return class_2561.method_43469("narrator.select", field_19120.field_3752);
        }
    }
}
