// Stand-in for Minecraft 1.21.4: damage source factory.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48820() { return new class_1282("hotFloor", null); }

    public class_1282 method_5532(class_1657 player) { return new class_1282("player", player); }
}
