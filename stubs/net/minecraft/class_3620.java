// Stand-in for Minecraft 1.21.4: map colour of a block.
package net.minecraft;

/**
 * Each colour here carries no id or colour value, unlike Minecraft's map colours.
 */
public final class class_3620 {
    public static final class_3620 field_15987 = new class_3620();
    public static final class_3620 field_15996 = new class_3620();
    public static final class_3620 field_16004 = new class_3620();
    public static final class_3620 field_16005 = new class_3620();
    public static final class_3620 field_16009 = new class_3620();
    public static final class_3620 field_16012 = new class_3620();
    public static final class_3620 field_16023 = new class_3620();

    private class_3620() { }
}
