// Stand-in for Minecraft 1.21.4: particle types.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_17430 = new class_2400("campfire_cosy_smoke");
    public static final class_2400 field_17431 = new class_2400("campfire_signal_smoke");

    private class_2398() { }
}
