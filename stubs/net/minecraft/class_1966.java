// Stand-in for Minecraft 1.21.4: biome source.
package net.minecraft;
import java.util.List;
public class class_1966 {
    private final class_2378<class_1959> biomes;
    public class_1966(class_2378<class_1959> biomes) {
        this.biomes = biomes;
    }
    /**
     * Picks a biome by hashing coordinates, not by Minecraft's climate noise.
     */
    public class_6880<class_1959> method_38109(int quartX, int quartY, int quartZ, class_6544.class_6552 sampler) {
        List<? extends class_6880<class_1959>> biomes = this.biomes.method_42017().toList();
        if (biomes.isEmpty()) return null;
        long h = (quartX >> 6) * 341873128712L + (quartZ >> 6) * 132897987541L + sampler.seed();
        h ^= h >>> 29;
        return biomes.get((int) Math.floorMod(h * 0x9E3779B97F4A7C15L >>> 17, (long) biomes.size()));
    }
}
