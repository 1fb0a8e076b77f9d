// Stand-in for Minecraft 1.21.4: general helpers, clock and I/O executor.
package net.minecraft;

import com.google.common.base.Ticker;
import java.util.concurrent.Executors;

public final class class_156 {
    public static final Ticker field_37250 = Ticker.systemTicker();
    private static final class_10207 IO = new class_10207(Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "IO-Worker");
        t.setDaemon(true);
        return t;
    }));

    private class_156() {
    }

    public static class_10207 method_27958() { return IO; }
}
