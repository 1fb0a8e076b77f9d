// Stand-in for Minecraft 1.21.4: voxel shape, a grid of filled cells.
package net.minecraft;

import java.util.Arrays;
import java.util.BitSet;

public final class class_265 {
    final double[] xs, ys, zs;
    final BitSet cells;

    class_265(double[] xs, double[] ys, double[] zs, BitSet cells) {
        this.xs = xs;
        this.ys = ys;
        this.zs = zs;
        this.cells = cells;
    }

    int index(int i, int j, int k) {
        return (i * (ys.length - 1) + j) * (zs.length - 1) + k;
    }

    private static int cell(double[] c, double v) {
        int n = Arrays.binarySearch(c, v);
        int i = n >= 0 ? n : -n - 2;
        return i >= 0 && i < c.length - 1 ? i : -1;
    }

    boolean contains(double x, double y, double z) {
        if (cells.isEmpty()) return false;
        int i = cell(xs, x), j = cell(ys, y), k = cell(zs, z);
        return i >= 0 && j >= 0 && k >= 0 && cells.get(index(i, j, k));
    }

    double min(int axis) { return bound(axis, true); }

    double max(int axis) { return bound(axis, false); }

    private double bound(int axis, boolean min) {
        // With no filled cells this returns Double.MAX_VALUE or its negative; Minecraft's shapes
        // give positive or negative infinity.
        double r = min ? Double.MAX_VALUE : -Double.MAX_VALUE;
        int ny = ys.length - 1, nz = zs.length - 1;
        for (int n = cells.nextSetBit(0); n >= 0; n = cells.nextSetBit(n + 1)) {
            int c = axis == 0 ? n / (ny * nz) : axis == 1 ? n / nz % ny : n % nz;
            double[] cs = axis == 0 ? xs : axis == 1 ? ys : zs;
            r = min ? Math.min(r, cs[c]) : Math.max(r, cs[c + 1]);
        }
        return r;
    }

    public boolean method_1110() { return cells.isEmpty(); }

    @Override
    public String toString() {
        return "Shape[" + cells.cardinality() + " cells]";
    }
}
