// Stand-in for Minecraft 1.21.4: creeper.
package net.minecraft;

public class class_1548 extends class_1309 {
    private boolean powered;
    private int droppedSkulls;

    public class_1548(class_1299<? extends class_1548> type, class_1937 level) {
        super(type, level);
    }

    public boolean method_7008() { return powered && droppedSkulls == 0; }

    public void method_7002() { droppedSkulls++; }

    @Override
    protected void method_5652(class_2487 tag) {
        // The fuse, explosion radius and ignition state are not stored here, unlike the game's
        // creeper.
        if (powered) tag.method_10556("powered", true);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        powered = tag.method_10577("powered");
    }
}
