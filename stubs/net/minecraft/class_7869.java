// Stand-in for Minecraft 1.21.4: structure state of a chunk generator.
package net.minecraft;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
public class class_7869 {
    private final long seed;
    private final List<class_7059> sets;
    private final Map<class_6871, List<class_1923>> rings = new HashMap<>();
    public class_7869(long seed, List<class_7059> sets) {
        this.seed = seed;
        this.sets = sets;
    }
    public long seed() {
        return seed;
    }
    public List<class_7059> sets() {
        return sets;
    }
    public List<class_6874> method_46708(class_6880<class_3195> structure) {
        List<class_6874> out = new ArrayList<>();
        for (class_7059 set : sets) {
            for (class_7059.class_7060 e : set.structures()) {
                if (e.structure().comp_349() == structure.comp_349()) {
                    out.add(set.placement());
                    break;
                }
            }
        }
        return out;
    }
    /**
     * Rings are built on first request under a lock, while the game computes them in the
     * background as futures.
     */
    public synchronized List<class_1923> method_46707(class_6871 p) {
        return rings.computeIfAbsent(p, k -> {
            List<class_1923> out = new ArrayList<>();
            Random random = new Random(seed + k.salt);
            double angle = random.nextDouble() * Math.PI * 2;
            int ring = 0, inRing = 0, perRing = Math.max(k.spread, 1);
            for (int i = 0; i < k.count; i++) {
                double dist = 4 * k.distance + k.distance * ring * 6 + (random.nextDouble() - 0.5) * k.distance * 2.5;
                // Positions stay where the formula puts them, while the game moves each toward a
                // nearby preferred biome.
                out.add(new class_1923((int) Math.round(Math.cos(angle) * dist), (int) Math.round(Math.sin(angle) * dist)));
                angle += Math.PI * 2 / perRing;
                if (++inRing == perRing) {
                    ring++;
                    inRing = 0;
                    perRing = Math.max(1, Math.min(perRing + 2 * perRing / (ring + 1), k.count - i - 1));
                    angle += random.nextDouble() * Math.PI * 2;
                }
            }
            return out;
        });
    }
}
