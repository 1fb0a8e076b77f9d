// Stand-in for Minecraft 1.21.4: building and joining voxel shapes.
package net.minecraft;

import java.util.BitSet;
import java.util.TreeSet;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(new double[] {0, 1}, new double[] {0, 1}, new double[] {0, 1}, new BitSet());
    private static final class_265 BLOCK = method_1081(0, 0, 0, 1, 1, 1);

    private class_259() { }

    public static class_265 method_1073() { return EMPTY; }

    public static class_265 method_1077() { return BLOCK; }

    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Inverted bounds give empty here; Minecraft's Shapes.box throws when a min exceeds its
        // max.
        if (x1 >= x2 || y1 >= y2 || z1 >= z2) return EMPTY;
        BitSet one = new BitSet();
        one.set(0);
        return new class_265(new double[] {x1, x2}, new double[] {y1, y2}, new double[] {z1, z2}, one);
    }

    public static class_265 method_1084(class_265 a, class_265 b) { return method_1072(a, b, class_247.field_1366); }

    public static class_265 method_17786(class_265 first, class_265... others) {
        class_265 r = first;
        for (class_265 s : others) r = method_1084(r, s);
        return r;
    }

    /**
     * Minecraft's join throws for an operation true on two empty inputs; this stub has no such
     * check.
     */
    public static class_265 method_1072(class_265 a, class_265 b, class_247 op) {
        double[] xs = merge(a.xs, b.xs), ys = merge(a.ys, b.ys), zs = merge(a.zs, b.zs);
        class_265 r = new class_265(xs, ys, zs, new BitSet());
        for (int i = 0; i < xs.length - 1; i++)
            for (int j = 0; j < ys.length - 1; j++)
                for (int k = 0; k < zs.length - 1; k++) {
                    double x = (xs[i] + xs[i + 1]) / 2, y = (ys[j] + ys[j + 1]) / 2, z = (zs[k] + zs[k + 1]) / 2;
                    if (op.method_1131(a.contains(x, y, z), b.contains(x, y, z))) r.cells.set(r.index(i, j, k));
                }
        return r.cells.isEmpty() ? EMPTY : r;
    }

    private static double[] merge(double[] a, double[] b) {
        TreeSet<Double> set = new TreeSet<>();
        for (double d : a) set.add(d);
        for (double d : b) set.add(d);
        return set.stream().mapToDouble(Double::doubleValue).toArray();
    }
}
