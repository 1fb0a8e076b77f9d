// Stand-in for Minecraft 1.21.4: random spread placement.
package net.minecraft;
import java.util.Random;
public class class_6872 extends class_6874 {
    private final int spacing;
    private final int separation;
    public class_6872(int spacing, int separation, int salt) {
        super(salt);
        if (separation >= spacing) throw new IllegalArgumentException("separation must be below spacing");
        this.spacing = spacing;
        this.separation = separation;
    }
    public int method_41632() {
        return spacing;
    }
    public class_1923 method_40169(long seed, int chunkX, int chunkZ) {
        int cellX = Math.floorDiv(chunkX, spacing);
        int cellZ = Math.floorDiv(chunkZ, spacing);
        Random random = new Random(cellX * 341873128712L + cellZ * 132897987541L + seed + salt);
        int range = spacing - separation;
        // Only linear spread exists here, while the game can also spread triangularly.
        return new class_1923(cellX * spacing + random.nextInt(range), cellZ * spacing + random.nextInt(range));
    }
    @Override
    public boolean isStart(class_7869 state, int chunkX, int chunkZ) {
        class_1923 p = method_40169(state.seed(), chunkX, chunkZ);
        return p.field_9181 == chunkX && p.field_9180 == chunkZ;
    }
}
