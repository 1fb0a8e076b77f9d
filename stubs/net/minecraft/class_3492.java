// Stand-in for Minecraft 1.21.4: structure place settings.
package net.minecraft;
public class class_3492 {
    private class_2470 rotation = class_2470.field_11467;
    private class_2415 mirror = class_2415.field_11302;
    private class_3341 bounds;
    public class_3492 method_15123(class_2470 rotation) {
        this.rotation = rotation;
        return this;
    }
    public class_3492 method_15125(class_2415 mirror) {
        this.mirror = mirror;
        return this;
    }
    public class_2470 method_15113() {
        return rotation;
    }
    public class_2415 method_15114() {
        return mirror;
    }
    public class_3492 bounds(class_3341 bounds) {
        this.bounds = bounds;
        return this;
    }
    public class_3341 bounds() {
        return bounds;
    }
}
