// Stand-in for Minecraft 1.21.4: screenshots: capture a render target and write it as PNG.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

public class class_318 {
    public static void method_1659(File gameDirectory, class_276 target, Consumer<class_2561> messages) {
        method_22690(gameDirectory, null, target, messages);
    }

    public static void method_22690(File gameDirectory, @Nullable String name, class_276 target, Consumer<class_2561> messages) {
        if (!RenderSystem.isOnRenderThread()) RenderSystem.recordRenderCall(() -> method_1662(gameDirectory, name, target, messages));
        else method_1662(gameDirectory, name, target, messages);
    }

    private static void method_1662(File gameDirectory, @Nullable String name, class_276 target, Consumer<class_2561> messages) {
        class_1011 image = method_1663(target);
        File dir = new File(gameDirectory, "screenshots");
        dir.mkdir();
        File file = name == null ? method_1660(dir) : new File(dir, name);
        class_156.method_27958().execute(() -> {
            try {
                image.method_4325(file);
                messages.accept(class_2561.method_43469("screenshot.success", class_2561.method_43470(file.getName())));
            } catch (Exception e) {
                messages.accept(class_2561.method_43469("screenshot.failure", e.getMessage()));
            } finally {
                image.close();
            }
        });
    }

    public static class_1011 method_1663(class_276 target) {
        return target.colour.copy();
    }

    private static File method_1660(File dir) {
        String stamp = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date());
        for (int i = 1; ; i++) {
            File file = new File(dir, stamp + (i == 1 ? "" : "_" + i) + ".png");
            if (!file.exists()) return file;
        }
    }
}
