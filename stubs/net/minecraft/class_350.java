// Stand-in for Minecraft 1.21.4: a scrolling list of entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class class_350<E extends class_350.class_351<E>> extends class_339 implements class_4069 {
    protected final class_310 field_22740;
    protected final int field_22741;
    private final List<E> children = new ArrayList<>();
    private E selected;
    private class_364 focused;
    private double scroll;

    public class_350(class_310 minecraft, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43473());
        this.field_22740 = minecraft;
        this.field_22741 = itemHeight;
    }

    protected int method_25321(E entry) {
        children.add(entry);
        return children.size() - 1;
    }

    protected void method_25339() {
        children.clear();
        selected = null;
    }

    @Override
    public List<E> method_25396() {
        return children;
    }

    @Override
    public class_364 method_25399() {
        return focused;
    }

    @Override
    public void method_25395(class_364 focused) {
        this.focused = focused;
    }

    public E method_25336() {
        return selected;
    }

    public void method_25313(E entry) {
        this.selected = entry;
    }

    protected boolean method_25332(int index) {
        return Objects.equals(method_25336(), children.get(index));
    }

    public int method_25322() {
        return 220;
    }

    public int method_25342() {
        return method_46426() + field_22758 / 2 - method_25322() / 2 + 2;
    }

    protected int method_25337(int index) {
        return method_46427() + 4 - (int) scroll + index * field_22741;
    }

    protected E method_25308(double mouseX, double mouseY) {
        int left = method_25342() - 2;
        if (mouseX < left || mouseX > left + method_25322()) return null;
        int m = (int) Math.floor(mouseY - method_46427()) + (int) scroll - 4;
        int index = m / field_22741;
        return m >= 0 && index < children.size() ? children.get(index) : null;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Draws only the rows in view, with no list background, scrollbar or scissor clipping,
        // unlike Minecraft.
        int left = method_25342(), width = method_25322();
        E hovered = method_25405(mouseX, mouseY) ? method_25308(mouseX, mouseY) : null;
        for (int i = 0; i < children.size(); i++) {
            int top = method_25337(i);
            if (top + field_22741 < method_46427() || top > method_46427() + field_22759) continue;
            E entry = children.get(i);
            // Fills the selected row solid grey in this stub, unlike Minecraft, which draws a
            // border around a black inside.
            if (method_25332(i)) graphics.method_25294(left - 2, top - 2, left + width - 2, top + field_22741 - 2, 0xFF808080);
            entry.method_25343(graphics, i, top, left, width, field_22741 - 4, mouseX, mouseY, entry == hovered, partialTick);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!method_25405(mouseX, mouseY)) return false;
        E entry = method_25308(mouseX, mouseY);
        if (entry != null && entry.method_25402(mouseX, mouseY, button)) {
            method_25395(entry);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        int max = Math.max(0, children.size() * field_22741 + 4 - field_22759);
        scroll = Math.max(0, Math.min(max, scroll - scrollY * field_22741 / 2.0));
        return true;
    }

    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_332 graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick);
    }
}
