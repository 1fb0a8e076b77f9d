// Stand-in for Minecraft 1.21.4: the client's player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 level, String name) {
        super(level, name);
    }

    @Override
    public void method_7346() {
        // This calls the server player directly, while the game sends a close packet.
        class_3222 remote = class_310.method_1551().field_1761.serverPlayer;
        if (remote != null) remote.method_7346();
        super.method_7346();
    }
}
