// Stand-in for Minecraft 1.21.4: slime.
package net.minecraft;

public class class_1621 extends class_1309 {
    private int size = 1;

    public class_1621(class_1299<? extends class_1621> type, class_1937 level) {
        super(type, level);
    }

    public int method_7152() { return size; }

    @Override
    protected void method_5652(class_2487 tag) {
        tag.method_10569("Size", size - 1);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        // Only the lower bound is clamped here, whereas Minecraft also caps the slime size at 127.
        size = Math.max(1, tag.method_10550("Size") + 1);
    }
}
