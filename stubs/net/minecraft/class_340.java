// Stand-in for Minecraft 1.21.4: the debug screen overlay.
package net.minecraft;

public class class_340 {
    private boolean shown;

    public boolean method_53536() {
        return shown;
    }

    public void method_53539() {
        shown = !shown;
    }

    /**
     * Draws one fixed line, not the debug data.
     */
    public void method_1786(class_332 g) {
        g.method_51439(class_310.method_1551().field_1772, class_2561.method_43470("Minecraft 1.21.4"), 2, 2, 0xE0E0E0, false);
    }
}
