// Stand-in for Minecraft 1.21.4: player inventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 implements class_1263 {
    private final List<class_1799> all = new ArrayList<>(Collections.nCopies(41, class_1799.field_8037));
    public final List<class_1799> field_7547 = all.subList(0, 36);
    public final List<class_1799> field_7548 = all.subList(36, 40);
    public final List<class_1799> field_7544 = all.subList(40, 41);
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 method_7391() { return field_7547.get(field_7545); }

    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        // Slots are visited in order and the first empty one takes the whole stack, so a matching
        // stack in a later slot is passed over; the game tops up matching stacks before using an
        // empty slot.
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 slot = field_7547.get(i);
            if (slot.method_7960()) {
                field_7547.set(i, stack.method_7972());
                stack.method_7939(0);
            } else if (class_1799.method_7984(slot, stack)) {
                int move = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(Math.max(0, move));
                stack.method_7934(Math.max(0, move));
            }
        }
        return stack.method_7947() < before;
    }

    public void method_7398(class_1799 stack) {
        if (!method_7394(stack) || !stack.method_7960()) field_7546.method_7328(stack, false);
    }

    public void method_7388() {
        for (int i = 0; i < all.size(); i++) field_7546.method_7328(method_5441(i), true);
    }

    public int method_5439() { return all.size(); }

    public boolean method_5442() { return all.stream().allMatch(class_1799::method_7960); }

    /**
     * An index past the last slot throws here, where the game's inventory gives the empty stack.
     */
    public class_1799 method_5438(int slot) { return all.get(slot); }

    public class_1799 method_5434(int slot, int count) { return all.get(slot).method_7971(count); }

    public class_1799 method_5441(int slot) { return all.set(slot, class_1799.field_8037); }

    public void method_5447(int slot, class_1799 stack) { all.set(slot, stack); }

    public void method_5431() { }

    public void method_5448() { Collections.fill(all, class_1799.field_8037); }
}
