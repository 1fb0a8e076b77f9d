// Stand-in for Minecraft 1.21.4: the six block faces with their unit steps.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    private final String name;
    private final int x, y, z;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    private static class_2350 of(int x, int y, int z) {
        for (class_2350 d : values()) if (d.x == x && d.y == y && d.z == z) return d;
        throw new IllegalStateException();
    }

    public int method_10148() { return x; }

    public int method_10164() { return y; }

    public int method_10165() { return z; }

    public String method_15434() { return name; }

    public class_2351 method_10166() { return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051; }

    public class_2350 method_10153() { return of(-x, -y, -z); }

    /**
     * Up and down come back unchanged here and in the counter-clockwise turn below, whereas the
     * game throws for them.
     */
    public class_2350 method_10170() { return of(-z, y, x); }

    public class_2350 method_10160() { return of(z, y, -x); }

    public static class_2350 method_10150(double yaw) {
        return List.of(field_11035, field_11039, field_11043, field_11034).get((int) Math.floor(yaw / 90.0 + 0.5) & 3);
    }

    public static List<class_2350> method_42014(class_5819 random) {
        List<class_2350> list = new ArrayList<>(List.of(values()));
        for (int i = list.size() - 1; i > 0; i--) Collections.swap(list, i, random.method_43048(i + 1));
        return list;
    }

    public static class_2350 method_10162(class_5819 random) { return values()[random.method_43048(6)]; }

    public enum class_2351 implements class_3542 {
        field_11048, field_11052, field_11051;

        public String method_15434() { return this == field_11048 ? "x" : this == field_11052 ? "y" : "z"; }

        public boolean method_10179() { return this != field_11052; }
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062;

        public Iterator<class_2350> iterator() { return List.of(field_11043, field_11034, field_11035, field_11039).iterator(); }
    }
}
