// Stand-in for Minecraft 1.21.4: a list of cubes with their texture offsets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    // Each cube: u, v, x, y, z, width, height, depth (grown by its deformation).
    final List<float[]> cubes = new ArrayList<>();
    private int u, v;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32098(float x, float y, float z, float w, float h, float d, class_5605 grow) {
        float g = grow.grow;
        cubes.add(new float[] {u, v, x - g, y - g, z - g, w + 2 * g, h + 2 * g, d + 2 * g});
        return this;
    }
}
