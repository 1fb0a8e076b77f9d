// Stand-in for Minecraft 1.21.4: entity hung on a block face.
package net.minecraft;

public abstract class class_1530 extends class_1297 {
    private class_2338 attachPos = class_2338.field_10980;
    private class_2350 facing = class_2350.field_11035;

    protected class_1530(class_1299<? extends class_1530> type, class_1937 level) { super(type, level); }

    public class_2338 method_59940() { return attachPos; }

    public class_2350 method_5735() { return facing; }

    public void method_6892(class_2350 facing) {
        this.facing = facing;
        this.attachPos = method_24515();
        method_5814(attachPos.method_10263() + 0.5 - facing.method_10148() * 0.46875,
                attachPos.method_10264() + 0.5 - facing.method_10164() * 0.46875,
                attachPos.method_10260() + 0.5 - facing.method_10165() * 0.46875);
    }

    public boolean method_6888() {
        class_1937 level = method_37908();
        // Only air at the attach point and a non-air block behind it are checked; the game's test
        // also needs solid support and no overlap with other hanging entities.
        return level.method_8320(attachPos).method_26215()
                && !level.method_8320(attachPos.method_10093(facing.method_10153())).method_26215();
    }

    public void method_6894() { }
}
