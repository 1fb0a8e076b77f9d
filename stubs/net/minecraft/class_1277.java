// Stand-in for Minecraft 1.21.4: simple container holding its stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1277 implements class_1263 {
    private final List<class_1799> items;

    public class_1277(int size) {
        this.items = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037));
    }

    public int method_5439() { return items.size(); }

    public boolean method_5442() {
        for (class_1799 s : items) if (!s.method_7960()) return false;
        return true;
    }

    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : class_1799.field_8037;
    }

    public class_1799 method_5434(int slot, int count) {
        class_1799 stack = method_5438(slot);
        if (stack.method_7960() || count <= 0) return class_1799.field_8037;
        class_1799 taken = stack.method_7971(count);
        if (stack.method_7960()) items.set(slot, class_1799.field_8037);
        method_5431();
        return taken;
    }

    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        if (!stack.method_7960()) items.set(slot, class_1799.field_8037);
        return stack;
    }

    public void method_5447(int slot, class_1799 stack) {
        // Unlike the game's container, the stack count is not capped to the container's maximum
        // here.
        items.set(slot, stack);
        method_5431();
    }

    /**
     * No change listeners are kept or notified in this stub.
     */
    public void method_5431() {
    }

    public void method_5448() {
        Collections.fill(items, class_1799.field_8037);
        method_5431();
    }
}
