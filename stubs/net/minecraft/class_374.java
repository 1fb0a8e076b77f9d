// Stand-in for Minecraft 1.21.4: the toast manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    private final class_310 minecraft;
    // Stand-in: each toast with the time it was added.
    private final List<Object[]> toasts = new ArrayList<>();

    public class_374(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    public void method_1999(class_368 toast) {
        toasts.add(new Object[] {toast, System.currentTimeMillis()});
    }

    public List<class_368> visible() {
        long now = System.currentTimeMillis();
        toasts.removeIf(t -> now - (long) t[1] >= (t[0] instanceof class_370 s ? s.displayTime() : 5000L));
        // Shows at most the first five unexpired toasts, with no slide animation, unlike
        // Minecraft.
        return toasts.stream().limit(5).map(t -> (class_368) t[0]).toList();
    }

    public void method_1996(class_332 graphics) {
        int y = 0;
        for (class_368 toast : visible()) {
            class_4587 pose = graphics.method_51448();
            pose.method_22903();
            pose.method_46416(minecraft.method_22683().method_4486() - toast.method_29049(), y, 800.0F);
            toast.method_1986(graphics, minecraft.field_1772, 0L);
            pose.method_22909();
            y += toast.method_29050();
        }
    }
}
