// Stand-in for Minecraft 1.21.4: the client's game mode: menu button clicks sent to the server.
package net.minecraft;

public class class_636 {
    private final class_310 minecraft;
    // Stand-in: the integrated server's player this client plays, set by the launcher.
    public class_3222 serverPlayer;

    public class_636(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    public void method_2900(int containerId, int buttonId) {
        class_3222 player = serverPlayer;
        if (player == null || player.field_7512 == null || player.field_7512.field_7763 != containerId) return;
        if (player.field_7512.method_7604(player, buttonId)) player.field_7512.method_7623();
    }
}
