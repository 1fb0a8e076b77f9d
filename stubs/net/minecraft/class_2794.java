// Stand-in for Minecraft 1.21.4: chunk generator with a plain height function.
package net.minecraft;
import com.mojang.datafixers.util.Pair;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
public class class_2794 {
    private final class_1966 biomeSource;
    public class_2794(class_1966 biomeSource) {
        this.biomeSource = biomeSource;
    }
    public int method_16397(int x, int z, class_2902.class_2903 type, class_5539 height, class_7138 random) {
        long s = random.seed();
        double a = (s & 1023) / 163.0, b = ((s >> 10) & 1023) / 163.0;
        return 64 + (int) Math.round(10 * Math.sin(x / 41.0 + a) + 7 * Math.cos(z / 29.0 + b) + 4 * Math.sin((x + z) / 13.0 + a - b));
    }
    public int method_18028(int x, int z, class_2902.class_2903 type, class_5539 height, class_7138 random) {
        return method_16397(x, z, type, height, random) - 1;
    }
    public int method_16398() {
        return 63;
    }
    public class_3195.class_7149 context(class_3218 level, class_1923 chunk) {
        long seed = level.method_8412();
        return new class_3195.class_7149(this, biomeSource, new class_7138(seed), level.method_14178().templates(),
            class_5819.method_43049(seed + chunk.method_8324()), seed, chunk, level);
    }
    public Optional<class_3195.class_7150> stub(class_3218 level, class_3195 structure, class_1923 chunk) {
        return structure.findValid(context(level, chunk));
    }
    public void generateStructures(class_3218 level, class_1923 chunk) {
        class_7869 state = level.method_14178().method_46642();
        class_5138 manager = level.method_27056();
        for (class_7059 set : state.sets()) {
            if (!set.placement().isStart(state, chunk.field_9181, chunk.field_9180)) continue;
            for (class_7059.class_7060 entry : set.structures()) {
                class_3195 structure = entry.structure().comp_349();
                Optional<class_3195.class_7150> stub = stub(level, structure, chunk);
                manager.record(chunk, structure, stub.isPresent());
                if (stub.isEmpty()) continue;
                class_5819 random = class_5819.method_43049(level.method_8412() ^ chunk.method_8324());
                for (class_3443 piece : stub.get().pieces().pieces) {
                    piece.method_14931(level, manager, this, random, piece.box(), chunk, stub.get().pos());
                }
                break;
            }
        }
    }
    public Pair<class_2338, class_6880<class_3195>> method_12103(class_3218 level, class_6885<class_3195> structures,
                                                                   class_2338 origin, int radius, boolean skipKnown) {
        class_7869 state = level.method_14178().method_46642();
        class_5138 manager = level.method_27056();
        Map<class_6874, Set<class_6880<class_3195>>> byPlacement = new LinkedHashMap<>();
        structures.method_40239().forEach(h -> {
            for (class_6874 p : state.method_46708(h)) byPlacement.computeIfAbsent(p, k -> new LinkedHashSet<>()).add(h);
        });
        int ox = origin.method_10263() >> 4, oz = origin.method_10260() >> 4;
        Pair<class_2338, class_6880<class_3195>> best = null;
        for (Map.Entry<class_6874, Set<class_6880<class_3195>>> e : byPlacement.entrySet()) {
            class_6874 p = e.getKey();
            if (p instanceof class_6871 rings) {
                for (class_1923 c : state.method_46707(rings)) best = nearer(best, check(manager, e.getValue(), p, c, skipKnown), origin);
            } else if (p instanceof class_6872 spread) {
                int spacing = spread.method_41632();
                for (int r = 0; r <= radius; r++) {
                    boolean hit = false;
                    for (int dx = -r; dx <= r; dx++) {
                        for (int dz = -r; dz <= r; dz++) {
                            if (Math.max(Math.abs(dx), Math.abs(dz)) != r) continue;
                            class_1923 c = spread.method_40169(state.seed(), ox + dx * spacing, oz + dz * spacing);
                            Pair<class_2338, class_6880<class_3195>> found = check(manager, e.getValue(), p, c, skipKnown);
                            if (found != null) {
                                hit = true;
                                best = nearer(best, found, origin);
                            }
                        }
                    }
                    if (hit) break;
                }
            }
        }
        return best;
    }
    private static Pair<class_2338, class_6880<class_3195>> check(class_5138 manager, Set<class_6880<class_3195>> holders,
                                                                  class_6874 placement, class_1923 chunk, boolean skipKnown) {
        for (class_6880<class_3195> h : holders) {
            class_6833 r = manager.method_39783(chunk, h.comp_349(), placement, skipKnown);
            if (r == class_6833.field_36239 || r == class_6833.field_36241) return Pair.of(placement.method_41636(chunk), h);
        }
        return null;
    }
    private static Pair<class_2338, class_6880<class_3195>> nearer(Pair<class_2338, class_6880<class_3195>> a,
                                                                   Pair<class_2338, class_6880<class_3195>> b, class_2338 origin) {
        if (a == null) return b;
        if (b == null) return a;
        return b.getFirst().method_10262(origin) < a.getFirst().method_10262(origin) ? b : a;
    }
}
