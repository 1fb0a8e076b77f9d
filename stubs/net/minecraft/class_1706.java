// Stand-in for Minecraft 1.21.4: anvil menu with its cost.
package net.minecraft;

public class class_1706 extends class_1703 {
    private final class_1657 player;
    private final class_1731 output = new class_1731();
    private final class_1277 input = new class_1277(2) {
        public void method_5431() {
            method_24928();
        }
    };
    private class_3915 field_7770 = class_3915.method_17403();
    private int field_7774;

    public class_1706(int containerId, class_1661 inventory) {
        super(null, containerId);
        this.player = inventory.field_7546;
        method_7621(new class_1735(input, 0, 27, 47));
        method_7621(new class_1735(input, 1, 76, 47));
        method_7621(new class_1735(output, 0, 134, 47) {
            public boolean method_7680(class_1799 stack) { return false; }

            public boolean method_7674(class_1657 p) {
                int cost = field_7770.method_17407();
                return (p.method_31549().field_7477 || p.field_7520 >= cost) && cost > 0;
            }

            public void method_7667(class_1657 p, class_1799 stack) {
                if (!p.method_31549().field_7477) p.method_7316(-field_7770.method_17407());
                class_1799 right = input.method_5438(1);
                right.method_7934(field_7774 > 0 ? field_7774 : right.method_7947());
                input.method_5447(0, class_1799.field_8037);
            }
        });
        method_61624(inventory, 8, 84);
        method_17362(field_7770);
    }

    /**
     * Only a damaged item joined with another of the same item gives a result here; Minecraft's
     * anvil also renames, merges enchantments and repairs with materials.
     */
    public void method_24928() {
        class_1799 left = input.method_5438(0);
        class_1799 right = input.method_5438(1);
        class_1799 result = left.method_7972();
        int extra = 0;
        field_7774 = 0;
        long cost = (long) left.method_57825(class_9334.field_49639, 0) + right.method_57825(class_9334.field_49639, 0);
        if (!right.method_7960() && result.method_7963() && result.method_31574(right.method_7909()) && result.method_7919() > 0) {
            int max = result.method_7936();
            result.method_7974(Math.max(0, left.method_7919() + right.method_7919() - max - max * 12 / 100));
            extra = 2;
            field_7774 = 1;
        }
        field_7770.method_17404(extra == 0 ? 0 : (int) Math.min(cost + extra, Integer.MAX_VALUE));
        if (extra == 0) result = class_1799.field_8037;
        if (field_7770.method_17407() >= 40 && !player.method_31549().field_7477) result = class_1799.field_8037;
        // The new repair cost is built from the sum of both inputs' costs here; Minecraft doubles
        // the larger of the two and adds one.
        if (!result.method_7960()) result.method_57379(class_9334.field_49639, (int) Math.min(cost * 2 + 1, Integer.MAX_VALUE));
        output.method_5447(0, result);
    }

    public int method_17369() { return field_7770.method_17407(); }

    public boolean method_7597(class_1657 p) { return true; }

    public class_1799 method_7601(class_1657 p, int index) {
        class_1735 slot = field_7761.get(index);
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        if (stack.method_7960() || !slot.method_7674(p) || !method_7616(stack, index < 3 ? 3 : 0, index < 3 ? 39 : 2, index == 2))
            return class_1799.field_8037;
        slot.method_7673(stack.method_7960() ? class_1799.field_8037 : stack);
        slot.method_7667(p, copy);
        return copy;
    }

    public void method_7595(class_1657 p) {
        for (int i = 0; i < 2; i++) p.method_31548().method_7398(input.method_5441(i));
    }
}
