// Stand-in for Minecraft 1.21.4: the anvil screen.
package net.minecraft;

public class class_471 extends class_465<class_1706> {
    private final class_1657 player;

    public class_471(class_1706 menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        this.player = playerInventory.field_7546;
        this.field_25267 = 60;
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        // Draws only the anvil texture; the game also draws the rename field and an error mark
        // when the inputs give no result.
        graphics.method_25290(class_1921::method_62277, class_2960.method_60656("textures/gui/container/anvil.png"), field_2776, field_2800, 0.0F, 0.0F, field_2792, field_2779, 256, 256);
    }

    @Override
    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
        super.method_2388(graphics, mouseX, mouseY);
        int cost = field_2797.method_17369();
        if (cost <= 0) return;
        int colour = 0x80FF20;
        class_2561 text;
        if (cost >= 40 && !field_22787.field_1724.method_31549().field_7477) {
            text = class_2561.method_43471("container.repair.expensive");
            colour = 0xFF6060;
        } else if (!field_2797.method_7611(2).method_7681()) {
            text = null;
        } else {
            text = class_2561.method_43469("container.repair.cost", cost);
            if (!field_2797.method_7611(2).method_7674(player)) colour = 0xFF6060;
        }
        if (text != null) {
            int x = field_2792 - 8 - field_22793.method_27525(text) - 2;
            graphics.method_25294(x - 2, 67, field_2792 - 8, 79, 0x4F000000);
            graphics.method_51439(field_22793, text, x, 69, colour, true);
        }
    }
}
