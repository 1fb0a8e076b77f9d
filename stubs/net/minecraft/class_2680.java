// Stand-in for Minecraft 1.21.4: block state, a block with its property values.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2680 {
    private final class_2248 block;
    private final ImmutableMap<class_2769<?>, Comparable<?>> values;
    Map<Map<class_2769<?>, Comparable<?>>, class_2680> table;

    public class_2680(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    public ImmutableMap<class_2769<?>, Comparable<?>> method_11656() { return values; }

    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return property.method_11902().cast(v);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Comparable<?> old = values.get(property);
        if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        if (old.equals(value)) return this;
        Map<class_2769<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
        wanted.put(property, value);
        class_2680 s = table.get(wanted);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this + ", it is not an allowed value");
        return s;
    }

    public boolean method_27852(class_2248 other) { return block == other; }

    public boolean method_26164(class_6862<class_2248> tag) { return block.method_40142().method_40220(tag); }

    public boolean method_26215() { return block.field_23155.air; }

    public boolean method_45474() { return block.field_23155.replaceable; }

    public boolean method_26166(class_1750 context) { return block.method_9616(this, context); }

    public class_3610 method_26227() { return block.method_9545(this); }

    public class_2680 method_26186(class_2470 rotation) { return block.method_9598(this, rotation); }

    public class_2680 method_26185(class_2415 mirror) { return block.method_9569(this, mirror); }

    public boolean method_26184(class_4538 level, class_2338 pos) { return block.method_9558(this, level, pos); }

    public int method_26195(class_1922 level, class_2338 pos, class_2350 direction) { return block.method_9524(this, level, pos, direction); }

    public boolean method_26219() { return block.method_9506(this); }

    public class_2680 method_26191(class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return block.method_9559(this, level, ticks, pos, direction, neighborPos, neighborState, random);
    }

    public class_2498 method_26231() { return block.method_9573(this); }

    public boolean method_51367() {
        // Minecraft also honours forceSolidOff and reads a cached collision shape; this checks
        // only forceSolidOn and rebuilds the shape each call.
        if (block.field_23155.forceSolidOn) return true;
        class_265 s = block.method_9549(this, class_1922.EMPTY, class_2338.field_10980, class_3726.method_16194());
        if (s.method_1110()) return false;
        double dx = s.max(0) - s.min(0), dy = s.max(1) - s.min(1), dz = s.max(2) - s.min(2);
        return (dx + dy + dz) / 3 >= 0.7291666666666666 || dy >= 1.0;
    }

    public boolean method_26206(class_1922 level, class_2338 pos, class_2350 face) {
        double e = 1.0E-4, x = face.method_10148(), y = face.method_10164(), z = face.method_10165();
        class_265 slab = class_259.method_1081(x > 0 ? 1 - e : 0, y > 0 ? 1 - e : 0, z > 0 ? 1 - e : 0,
                x < 0 ? e : 1, y < 0 ? e : 1, z < 0 ? e : 1);
        // Uses the collision shape; Minecraft tests the support shape, so blocks whose shapes
        // differ, such as soul sand, may give another answer.
        class_265 s = block.method_9549(this, level, pos, class_3726.method_16194());
        return class_259.method_1072(slab, s, class_247.field_16886).method_1110();
    }

    boolean collisionIsFullBlock(class_1922 level, class_2338 pos) {
        class_265 s = block.method_9549(this, level, pos, class_3726.method_16194());
        return class_259.method_1072(class_259.method_1077(), s, class_247.field_16886).method_1110();
    }

    @Override
    public String toString() {
        if (values.isEmpty()) return String.valueOf(block);
        return block + values.entrySet().stream()
                .map(e -> e.getKey().method_11899() + "=" + name(e.getKey(), e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(class_2769<T> p, Comparable<?> v) { return p.method_11901((T) v); }
}
