// Stand-in for Minecraft 1.21.4: recipe book categories.
package net.minecraft;

public final class class_314 {
    public static final class_10355 field_17764 = new class_10355();
}
