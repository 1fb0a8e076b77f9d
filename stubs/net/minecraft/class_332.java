// Stand-in for Minecraft 1.21.4: GUI graphics that record each draw call as a line of text.
package net.minecraft;

import java.util.function.Function;

public class class_332 {
    private final class_310 minecraft;
    private final class_276 target;
    private final class_4587 pose = new class_4587();

    public class_332(class_310 minecraft, class_276 target) {
        this.minecraft = minecraft;
        this.target = target;
    }

    // Records "what detail at x,y size wxh" in screen units after the pose, and paints that box into the target.
    private void record(String what, String detail, int x, int y, int w, int h, int colour) {
        float[] a = pose.method_23760().apply(x, y, 0), b = pose.method_23760().apply(x + w, y + h, 0);
        int x0 = Math.round(Math.min(a[0], b[0])), y0 = Math.round(Math.min(a[1], b[1]));
        int x1 = Math.round(Math.max(a[0], b[0])), y1 = Math.round(Math.max(a[1], b[1]));
        target.drawn.add(what + " " + detail + " at " + x0 + "," + y0 + " size " + (x1 - x0) + "x" + (y1 - y0));
        int scale = target.field_1482 / Math.max(1, minecraft.method_22683().method_4486());
        target.colour.fill(x0 * scale, y0 * scale, (x1 - x0) * scale, (y1 - y0) * scale, colour | 0xFF000000);
    }

    private static String item(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()) + " x" + stack.method_7947();
    }

    public int method_51421() {
        return minecraft.method_22683().method_4486();
    }

    public int method_51443() {
        return minecraft.method_22683().method_4502();
    }

    public class_4587 method_51448() {
        return pose;
    }

    /**
     * Empty here, while Minecraft's flush draws the buffered vertices.
     */
    public void method_51452() {
    }

    public void method_25294(int x1, int y1, int x2, int y2, int colour) {
        record("fill", String.format("#%08X", colour), x1, y1, x2 - x1, y2 - y1, colour);
    }

    public void method_25290(Function<class_2960, class_1921> type, class_2960 texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        method_25302(type, texture, x, y, u, v, w, h, w, h, texW, texH);
    }

    public void method_25302(Function<class_2960, class_1921> type, class_2960 texture, int x, int y, float u, float v, int w, int h, int uW, int vH, int texW, int texH) {
        record("blit", type.apply(texture) + " uv " + (int) u + "," + (int) v + "+" + uW + "x" + vH + " of " + texW + "x" + texH, x, y, w, h, texture.hashCode());
    }

    public void method_52706(Function<class_2960, class_1921> type, class_2960 sprite, int x, int y, int w, int h) {
        record("sprite", type.apply(sprite).toString(), x, y, w, h, sprite.hashCode());
    }

    public int method_51439(class_327 font, class_2561 text, int x, int y, int colour, boolean shadow) {
        String s = text.getString();
        record("text", "\"" + s + "\" " + String.format("#%06X", colour & 0xFFFFFF), x, y, font.method_1727(s), font.field_2000, colour);
        return x + font.method_1727(s) + (shadow ? 1 : 0);
    }

    public int method_27535(class_327 font, class_2561 text, int x, int y, int colour) {
        return method_51439(font, text, x, y, colour, true);
    }

    public void method_27534(class_327 font, class_2561 text, int centreX, int y, int colour) {
        method_51439(font, text, centreX - font.method_27525(text) / 2, y, colour, true);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) record("item", item(stack), x, y, 16, 16, stack.method_7909().hashCode());
    }

    public void method_51445(class_1799 stack, int x, int y) {
        method_51427(stack, x, y);
    }

    /**
     * Draws only the count, where Minecraft also draws the durability bar and the cooldown
     * overlay.
     */
    public void method_51432(class_327 font, class_1799 stack, int x, int y, String text) {
        if (stack.method_7960()) return;
        String count = text == null ? String.valueOf(stack.method_7947()) : text;
        if (text == null && stack.method_7947() == 1) return;
        int w = font.method_1727(count);
        record("count", "\"" + count + "\"", x + 17 - w, y + 9, w, font.field_2000, 0xFFFFFF);
    }

    public void method_51438(class_327 font, class_2561 text, int mouseX, int mouseY) {
        // Unlike Minecraft, no tooltip background is drawn and the box is not moved to stay on
        // screen.
        record("tooltip", "\"" + text.getString() + "\"", mouseX + 12, mouseY - 12, font.method_27525(text), font.field_2000, 0x100010);
    }

    public void method_51446(class_327 font, class_1799 stack, int mouseX, int mouseY) {
        // Shows only the item's name, where Minecraft shows its full tooltip lines.
        method_51438(font, stack.method_7964(), mouseX, mouseY);
    }
}
