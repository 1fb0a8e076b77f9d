// Stand-in for Minecraft 1.21.4: the client, one instance; runs tasks and draws frames.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.server.MinecraftServer;

public class class_310 implements Executor {
    private static class_310 instance;

    public final File field_1697;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774;
    public final class_329 field_1705;
    public final class_757 field_1773;
    public final class_636 field_1761;
    public class_1937 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    // Stand-in state the launcher sets: the integrated server, or the server joined by address.
    public MinecraftServer singleplayerServer;
    public class_642 currentServer;

    private final class_1041 window = new class_1041(854, 480, 2);
    private final class_276 mainRenderTarget = new class_276(854, 480);
    private final class_340 debugOverlay = new class_340();
    private final class_1060 textureManager = new class_1060();
    private final class_374 toastManager = new class_374(this);
    private final class_918 itemRenderer = new class_918();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Thread thread = Thread.currentThread();
    private final class_9779 deltaTracker = runsNormally -> 1.0F;

    public class_310(File gameDirectory) {
        instance = this;
        this.field_1697 = gameDirectory;
        this.field_1774 = new class_309(this);
        this.field_1705 = new class_329(this);
        this.field_1773 = new class_757(this);
        this.field_1761 = new class_636(this);
        RenderSystem.initRenderThread();
    }

    public static class_310 method_1551() {
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread && tasks.isEmpty()) task.run();
        else tasks.add(task);
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        if (screen == null && field_1687 == null) screen = new class_442();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    // One frame: queued tasks, then the level's GUI, the screen and the toasts drawn into the main target.
    public void method_1523(boolean renderLevel) {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        RenderSystem.replayQueue();
        field_1705.tick();
        mainRenderTarget.method_1230();
        class_332 graphics = new class_332(this, mainRenderTarget);
        if (renderLevel && field_1687 != null) field_1705.method_1753(graphics, deltaTracker);
        if (field_1755 != null) field_1755.method_25394(graphics, -1, -1, deltaTracker.method_60637(false));
        toastManager.method_1996(graphics);
        graphics.method_51452();
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_276 method_1522() {
        return mainRenderTarget;
    }

    public class_340 method_53526() {
        return debugOverlay;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_374 method_1566() {
        return toastManager;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public boolean method_1542() {
        return singleplayerServer != null;
    }

    public MinecraftServer method_1576() {
        return singleplayerServer;
    }

    public class_642 method_1558() {
        return currentServer;
    }
}
