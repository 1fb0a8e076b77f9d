/*
 * Shows one screenshot file over the whole window. The file is decoded on a background thread, and
 * the result becomes a texture on the client thread. The volatile load fields are written by the
 * loader's callbacks and read by the render and input methods. Those methods each recompute the
 * same centred geometry from imgW, imgH, the window size and the fitting flag. A left click on the
 * close icon, the invisible close button, or key 256 returns to the parent screen. A double click
 * inside the image switches between fit-to-window and 1:1 scale.
 */
package com.syvotor.bignay.client.screen.screenshot;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_437;
import net.minecraft.class_7919;
import net.minecraft.class_8666;

public class ScreenshotFullscreenScreen extends class_437 {

    private static final class_2960 CLOSE_TEXTURE = class_2960.method_43902("bignay", "textures/gui/widget/close.png");
    private static final class_2960 CLOSE_HIGHLIGHTED_TEXTURE = class_2960.method_43902("bignay", "textures/gui/widget/close_highlighted.png");
    /**
     * One shared daemon thread handles decoding for every viewer, one file at a time, and does not
     * keep the JVM alive on exit.
     */
    private static final ExecutorService IMAGE_LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "screenshot-fullscreen-loader");
        t.setDaemon(true);
        return t;
    });

    private final Path file;
    private final class_437 parent;

    /**
     * These are set together on the client thread once the texture is registered; until then
     * render treats the image as still loading.
     */
    private volatile class_2960 texture;
    private volatile int imgW, imgH;
    private volatile boolean failed = false;
    private volatile boolean loading = false;

    private boolean fitting = true;
    private long lastClick = 0;
    /**
     * This gates method_25420, so only the explicit call in the render path, made before the image
     * is drawn, produces a background.
     */
    private boolean doBackground = false;
    private int closeBtnX;
    private int closeBtnY;

    public ScreenshotFullscreenScreen(Path file, class_437 parent) {
        super(class_2561.method_43473());
        this.file = file;
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The guard keeps a second run of this method from decoding and registering the same file
        // again.
        if (texture == null && !loading) loadImageAsync();

        // The button is created at the origin and moved every frame, because its place depends on
        // an image size that is only known after loading.
        class_344 closeBtn = new class_344(
                0, 0, 18, 18, new class_8666(CLOSE_TEXTURE, CLOSE_TEXTURE),
                btn -> back(),
                class_2561.method_43471("screenshotsViewer.close")
        ) {
            // The button itself draws nothing; it only follows the image's top-right corner
            public void method_48579(class_332 g, int mx, int my, float pt) {
                updateClosePos();
                method_46421(closeBtnX);
                method_46419(closeBtnY);
            }
        };
        closeBtn.method_47400(class_7919.method_47407(class_2561.method_43471("screenshotsViewer.close")));
        closeBtn.method_47402(Duration.ofMillis(400));
        method_37063(closeBtn);
    }

    @Override
    public void method_25432() {
        class_2960 tex = texture;
        // This frees the texture the loader registered. If loading has not finished there is
        // nothing to free yet, and the loader callback closes its texture itself once this screen
        // is no longer current.
        if (tex != null) class_310.method_1551().method_1531().method_4615(tex);
    }

    @Override
    public void method_25420(class_332 g, int mx, int my, float pt) {
        // When the flag is false this override draws nothing.
        if (doBackground) super.method_25420(g, mx, my, pt);
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        if (failed) {
            super.method_25394(g, mouseX, mouseY, delta);
            g.method_27534(field_22793, class_2561.method_43471("screenshotsViewer.loadingError"), field_22789 / 2, field_22790 / 2, 0xFFFFFF);
            return;
        }

        // The size is checked along with the texture, which also keeps the ratios below from
        // dividing by zero.
        if (loading || texture == null || imgW <= 0 || imgH <= 0) {
            super.method_25394(g, mouseX, mouseY, delta);
            g.method_27534(field_22793, class_2561.method_43471("screenshotsViewer.loadingImage"), field_22789 / 2, field_22790 / 2, 0xAAAAAA);
            return;
        }

        double scale;
        if (fitting) {
            // The smaller ratio makes the whole image fit. For example, a 2000x1000 image in an
            // 800x600 window gives min(0.4, 0.6) = 0.4, which draws 800x400 at x 0, y 100.
            scale = Math.min((double) field_22789 / imgW, (double) field_22790 / imgH);
        } else {
            // At 1:1, an image larger than the window gets a negative x or y and is cropped evenly
            // on both sides.
            scale = 1.0;
        }
        int drawW = Math.max(1, (int) (imgW * scale));
        int drawH = Math.max(1, (int) (imgH * scale));
        int x = (field_22789 - drawW) / 2;
        int y = (field_22790 - drawH) / 2;

        doBackground = true;
        method_25420(g, mouseX, mouseY, delta);
        doBackground = false;

        var pose = g.method_51448();
        pose.method_22903();
        // The pose translates and then scales, so the image is drawn at its native size and the
        // pose shrinks it. Depth 50 keeps the image below the close icon, which is drawn at 100.
        pose.method_46416(x, y, 50f);
        pose.method_22905((float) scale, (float) scale, 1f);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShaderTexture(0, texture);
        g.method_25290(class_1921::method_62277, texture, 0, 0, 0f, 0f, imgW, imgH, imgW, imgH);
        pose.method_22909();

        updateClosePos();
        pose.method_22903();
        pose.method_46416(0f, 0f, 100f);
        // The icon is drawn here rather than by the button. It switches texture when the mouse is
        // over the same 18x18 box the click handler tests.
        class_2960 closeTex = isCloseHovered(mouseX, mouseY) ? CLOSE_HIGHLIGHTED_TEXTURE : CLOSE_TEXTURE;
        g.method_25290(class_1921::method_62277, closeTex, closeBtnX, closeBtnY, 0f, 0f, 18, 18, 18, 18);
        pose.method_22909();

        super.method_25394(g, mouseX, mouseY, delta);
    }

    private void updateClosePos() {
        double scale;
        if (fitting) {
            scale = Math.min((double) field_22789 / imgW, (double) field_22790 / imgH);
        } else {
            scale = 1.0;
        }
        int dw = Math.max(1, (int) (imgW * scale));
        int dh = Math.max(1, (int) (imgH * scale));
        int imgX = (field_22789 - dw) / 2;
        int imgY = (field_22790 - dh) / 2;
        // The 18 px icon sits 4 px in from the image's top-right corner. For the 800x400 image at
        // (0, 100), that puts it at (778, 104).
        closeBtnX = imgX + dw - 18 - 4;
        closeBtnY = imgY + 4;
    }

    private boolean isCloseHovered(double mouseX, double mouseY) {
        return mouseX >= closeBtnX && mouseX < closeBtnX + 18
                && mouseY >= closeBtnY && mouseY < closeBtnY + 18;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The icon's own box is tested before super gets the click.
        if (button == 0 && isCloseHovered(mouseX, mouseY)) {
            back();
            return true;
        }
        if (super.method_25402(mouseX, mouseY, button)) return true;
        // Clicks made while loading, or outside the drawn image, are left unhandled.
        if (button != 0 || loading || !isInImage(mouseX, mouseY)) return false;

        // a double click toggles between fit-to-screen and actual size
        long now = System.currentTimeMillis();
        if (now - lastClick < 300) {
            fitting = !fitting;
            // Resetting to 0 makes a third quick click start a new pair instead of toggling again.
            lastClick = 0;
            return true;
        }
        lastClick = now;
        return true;
    }

    @Override
    public boolean method_25404(int key, int scancode, int modifiers) {
        if (key == 256) { // escape
            back();
            return true;
        }
        return super.method_25404(key, scancode, modifiers);
    }

    private boolean isInImage(double mouseX, double mouseY) {
        double scale;
        if (fitting) {
            scale = Math.min((double) field_22789 / imgW, (double) field_22790 / imgH);
        } else {
            scale = 1.0;
        }
        int drawW = Math.max(1, (int) (imgW * scale));
        int drawH = Math.max(1, (int) (imgH * scale));
        int x = (field_22789 - drawW) / 2;
        int y = (field_22790 - drawH) / 2;

        return mouseX >= x && mouseX < x + drawW && mouseY >= y && mouseY < y + drawH;
    }

    private void loadImageAsync() {
        loading = true;
        IMAGE_LOADER.submit(() -> {
            try (InputStream is = Files.newInputStream(file)) {
                class_1011 img = class_1011.method_4309(is);
                int w = img.method_4307();
                int h = img.method_4323();
                // A random id for each load keeps the textures of different viewers apart.
                class_2960 tex = class_2960.method_43902("bignay", "screenshot_fullscreen_" + UUID.randomUUID());
                class_1043 dynamicTexture = new class_1043(img);
                // Registration and the field writes happen on the client thread; only the decode
                // and the texture object creation run on the worker.
                class_310.method_1551().execute(() -> {
                    // A viewer already closed registers nothing.
                    if (class_310.method_1551().field_1755 != this) { dynamicTexture.close(); return; }
                    class_310.method_1551().method_1531().method_4616(tex, dynamicTexture);
                    texture = tex;
                    imgW = w;
                    imgH = h;
                    loading = false;
                });
            } catch (Exception e) {
                // Read and decode errors are also reported on the client thread, after which
                // render shows the error text instead of the loading text.
                class_310.method_1551().execute(() -> {
                    failed = true;
                    loading = false;
                });
            }
        });
    }

    private void back() {
        class_310.method_1551().method_1507(parent);
    }
}
