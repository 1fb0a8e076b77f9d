// Stand-in for Minecraft 1.21.4: a system toast.
package net.minecraft;

public class class_370 implements class_368 {
    private final class_9037 id;
    private final class_2561 title;
    private final class_2561 message;

    public class_370(class_9037 id, class_2561 title, class_2561 message) {
        this.id = id;
        this.title = title;
        this.message = message;
    }

    @Override
    public void method_1986(class_332 graphics, class_327 font, long visibleTime) {
        graphics.method_52706(class_1921::method_62277, class_2960.method_60656("toast/system"), 0, 0, method_29049(), method_29050());
        graphics.method_51439(font, title, 18, 7, 0xFFFF00, false);
        // Draws the message on one line with no wrapping, unlike Minecraft, which splits a long
        // message over several lines.
        graphics.method_51439(font, message, 18, 18, 0xFFFFFF, false);
    }

    public static class class_9037 {
        public static final class_9037 field_47584 = new class_9037();
        final long displayTime;

        public class_9037(long displayTime) {
            this.displayTime = displayTime;
        }

        public class_9037() {
            this(5000L);
        }
    }

    long displayTime() {
        return id.displayTime;
    }
}
