// Stand-in for Minecraft 1.21.4: a seedable random source.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    static class_5819 method_43049(long seed) {
        Random r = new Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return r.nextInt(bound); }

            public float method_43057() { return r.nextFloat(); }
        };
    }

    int method_43048(int bound);

    float method_43057();
}
