// Stand-in for Minecraft 1.21.4: context of using an item on a block.
package net.minecraft;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_3965 hit;
    private final class_1937 level;
    private final class_1799 stack;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this(player.method_37908(), player, hand, player.method_5998(hand), hit);
    }

    protected class_1838(class_1937 level, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
        this.level = level;
        this.stack = stack;
    }

    protected final class_3965 method_30344() { return hit; }

    public class_2338 method_8037() { return hit.method_17777(); }

    public class_2350 method_8038() { return hit.method_17780(); }

    public class_243 method_17698() { return hit.method_17784(); }

    public class_1799 method_8041() { return stack; }

    public class_1657 method_8036() { return player; }

    public class_1268 method_20287() { return hand; }

    public class_1937 method_8045() { return level; }

    public class_2350 method_8042() { return player == null ? class_2350.field_11043 : player.method_5735(); }

    public float method_8044() { return player == null ? 0.0F : player.method_36454(); }
}
