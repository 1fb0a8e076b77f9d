// Stand-in for Minecraft 1.21.4: a widget with a position, size, message and tooltip.
package net.minecraft;

import java.time.Duration;

public abstract class class_339 implements class_4068, class_364 {
    protected int field_22758;
    protected int field_22759;
    private int x;
    private int y;
    private class_2561 message;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected boolean field_22762;
    private class_7919 tooltip;
    private Duration tooltipDelay = Duration.ZERO;
    private long hoverStart = -1;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        if (!field_22764) return;
        field_22762 = method_25405(mouseX, mouseY);
        method_48579(graphics, mouseX, mouseY, partialTick);
        if (!field_22762) hoverStart = -1;
        else if (hoverStart < 0) hoverStart = System.currentTimeMillis();
        // Only hovering shows the tooltip here; Minecraft also shows it when the widget has
        // keyboard focus.
        if (tooltip != null && field_22762 && System.currentTimeMillis() - hoverStart >= tooltipDelay.toMillis())
            graphics.method_51438(class_310.method_1551().field_1772, tooltip.message, mouseX, mouseY);
    }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || !field_22764 || button != 0 || !method_25405(mouseX, mouseY)) return false;
        // No press sound plays here, unlike Minecraft, which plays it before the click handler.
        method_25348(mouseX, mouseY);
        return true;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22764 && mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return field_22759;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public void method_47402(Duration delay) {
        this.tooltipDelay = delay;
    }
}
