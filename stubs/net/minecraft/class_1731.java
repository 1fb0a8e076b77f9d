// Stand-in for Minecraft 1.21.4: result container of one stack.
package net.minecraft;

public class class_1731 implements class_1263 {
    private class_1799 item = class_1799.field_8037;

    public int method_5439() { return 1; }

    public boolean method_5442() { return item.method_7960(); }

    public class_1799 method_5438(int slot) { return slot == 0 ? item : class_1799.field_8037; }

    public class_1799 method_5434(int slot, int count) { return method_5441(slot); }

    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        if (slot == 0) item = class_1799.field_8037;
        return stack;
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot == 0) item = stack;
    }

    public void method_5431() {
    }

    public void method_5448() { item = class_1799.field_8037; }
}
