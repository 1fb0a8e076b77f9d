// Stand-in for Minecraft 1.21.4: a button drawn as a sprite.
package net.minecraft;

public class class_344 extends class_4185 {
    private final class_8666 sprites;

    public class_344(int x, int y, int width, int height, class_8666 sprites, class_4185.class_4241 onPress, class_2561 message) {
        super(x, y, width, height, message, onPress);
        this.sprites = sprites;
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Ignores hover and focus, which Minecraft uses to pick the highlighted sprite.
        graphics.method_52706(class_1921::method_62277, sprites.get(field_22763), method_46426(), method_46427(), field_22758, field_22759);
    }
}
