// Stand-in for Minecraft 1.21.4: a texture made from a native image.
package net.minecraft;

public class class_1043 extends class_1044 {
    private class_1011 pixels;

    public class_1043(class_1011 pixels) {
        this.pixels = pixels;
    }

    public class_1011 method_4525() {
        return pixels;
    }

    @Override
    public void close() {
        if (pixels != null) pixels.close();
        pixels = null;
    }
}
