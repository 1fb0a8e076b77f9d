// Stand-in for Minecraft 1.21.4: a native image, held as a BufferedImage.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public final class class_1011 implements AutoCloseable {
    private BufferedImage image;

    /**
     * The clear flag is ignored here and new pixels always start transparent, whereas the game's
     * image leaves memory uninitialised when it is false.
     */
    public class_1011(int width, int height, boolean clear) {
        this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
    }

    private class_1011(BufferedImage image) {
        this.image = image;
    }

    public static class_1011 method_4309(InputStream in) throws IOException {
        BufferedImage read = ImageIO.read(in);
        if (read == null) throw new IOException("Bad PNG");
        class_1011 result = new class_1011(read.getWidth(), read.getHeight(), false);
        result.image.getGraphics().drawImage(read, 0, 0, null);
        return result;
    }

    private BufferedImage image() {
        if (image == null) throw new IllegalStateException("Image is not allocated.");
        return image;
    }

    public int method_4307() {
        return image().getWidth();
    }

    public int method_4323() {
        return image().getHeight();
    }

    public void method_4325(File file) throws IOException {
        if (!ImageIO.write(image(), "png", file)) throw new IOException("No PNG writer");
    }

    void fill(int x, int y, int w, int h, int argb) {
        BufferedImage img = image();
        for (int j = Math.max(0, y); j < Math.min(img.getHeight(), y + h); j++)
            for (int i = Math.max(0, x); i < Math.min(img.getWidth(), x + w); i++) img.setRGB(i, j, argb);
    }

    class_1011 copy() {
        class_1011 copy = new class_1011(method_4307(), method_4323(), false);
        copy.image.setData(image().getData());
        return copy;
    }

    @Override
    public void close() {
        image = null;
    }
}
