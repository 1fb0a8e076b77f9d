// Stand-in for Minecraft 1.21.4: concentric rings placement.
package net.minecraft;
public class class_6871 extends class_6874 {
    final int distance;
    final int spread;
    final int count;
    public class_6871(int distance, int spread, int count, int salt) {
        super(salt);
        this.distance = distance;
        this.spread = spread;
        this.count = count;
    }
    @Override
    public boolean isStart(class_7869 state, int chunkX, int chunkZ) {
        // In this stub a null position list is not checked, so it would throw. Minecraft's
        // placement treats null as not a start chunk.
        return state.method_46707(this).contains(new class_1923(chunkX, chunkZ));
    }
}
