// Stand-in for Minecraft 1.21.4: container menu moving stacks between slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private final class_3917<?> menuType;
    public final int field_7763;
    private final List<class_3915> dataSlots = new ArrayList<>();
    // Stand-in: the client's copy of this menu, which method_7623 keeps in step as the game's packets do.
    public class_1703 remote;

    protected class_1703(class_3917<?> menuType, int containerId) {
        this.menuType = menuType;
        this.field_7763 = containerId;
    }

    public class_3917<?> method_17358() { return menuType; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected class_3915 method_17362(class_3915 data) {
        dataSlots.add(data);
        return data;
    }

    protected void method_61624(class_1661 inventory, int x, int y) {
        for (int i = 9; i < 36; i++) method_7621(new class_1735(inventory, i, x + i % 9 * 18, y + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, x + i * 18, y + 58));
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    public void method_7623() {
        if (remote == null) return;
        for (int i = 0; i < field_7761.size(); i++) {
            class_1799 s = field_7761.get(i).method_7677(), r = remote.field_7761.get(i).method_7677();
            if (!class_1799.method_7984(s, r) || s.method_7947() != r.method_7947()) remote.field_7761.get(i).method_7673(s.method_7972());
        }
        for (int i = 0; i < dataSlots.size(); i++) remote.dataSlots.get(i).method_17404(dataSlots.get(i).method_17407());
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int index);

    public boolean method_7604(class_1657 player, int id) { return false; }

    public void method_7609(class_1263 container) { method_7623(); }

    public boolean method_7613(class_1799 stack, class_1735 slot) { return true; }

    /**
     * Closing does nothing here, whereas the game's menu returns the cursor stack to the player.
     */
    public void method_7595(class_1657 player) {
    }

    protected static boolean method_17695(class_3914 access, class_1657 player, class_2248 block) {
        // Reach is a fixed 8 blocks to the block's centre here, whereas the game uses the player's
        // block interaction range plus a margin.
        return access.method_17396((level, pos) -> level.method_8320(pos).method_27852(block)
            && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0, true);
    }

    protected boolean method_7616(class_1799 stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int step = reverse ? -1 : 1;
        for (int i = reverse ? end - 1 : start; stack.method_7914() > 1 && !stack.method_7960() && i >= start && i < end; i += step) {
            class_1735 slot = field_7761.get(i);
            class_1799 there = slot.method_7677();
            int n = Math.min(stack.method_7947(), slot.method_7676(there) - there.method_7947());
            if (!there.method_7960() && class_1799.method_7984(stack, there) && n > 0) {
                stack.method_7934(n);
                there.method_7933(n);
                slot.method_7668();
                moved = true;
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.method_7960() && i >= start && i < end; i += step) {
            class_1735 slot = field_7761.get(i);
            if (!slot.method_7681() && slot.method_7680(stack)) {
                slot.method_7673(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                return true;
            }
        }
        return moved;
    }
}
