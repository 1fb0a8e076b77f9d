// Stand-in for Minecraft 1.21.4: structure template.
package net.minecraft;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
public class class_3499 {
    final List<class_3501> blocks = new ArrayList<>();
    private final int[] size = new int[3];
    /**
     * Has no block entity tag, unlike Minecraft's three-part block info.
     */
    public record class_3501(class_2338 comp_1341, class_2680 state) {
    }
    /**
     * Reads only a single palette list, with no multiple-palette form, entities or block entity
     * data as Minecraft's loader reads.
     */
    static class_3499 read(Map<?, ?> nbt) {
        class_3499 t = new class_3499();
        List<?> size = (List<?>) nbt.get("size");
        for (int i = 0; i < 3; i++) t.size[i] = (Integer) size.get(i);
        List<class_2680> palette = new ArrayList<>();
        for (Object o : (List<?>) nbt.get("palette")) palette.add(state((Map<?, ?>) o));
        for (Object o : (List<?>) nbt.get("blocks")) {
            Map<?, ?> b = (Map<?, ?>) o;
            List<?> p = (List<?>) b.get("pos");
            t.blocks.add(new class_3501(new class_2338((Integer) p.get(0), (Integer) p.get(1), (Integer) p.get(2)), palette.get((Integer) b.get("state"))));
        }
        return t;
    }
    private static class_2680 state(Map<?, ?> o) {
        class_2248 block = class_7923.field_41175.method_10223(class_3485.id((String) o.get("Name")));
        class_2680 state = block.method_9564();
        if (o.get("Properties") instanceof Map<?, ?> props) for (Map.Entry<?, ?> p : props.entrySet()) {
            class_2769<?> prop = block.method_9595().method_11663((String) p.getKey());
            if (prop != null) state = with(state, prop, (String) p.getValue());
        }
        return state;
    }
    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> prop, String value) {
        for (T v : prop.method_11898()) if (prop.method_11901(v).equals(value)) return state.method_11657(prop, v);
        return state;
    }
    /**
     * Turns around the origin only; Minecraft turns around the settings' rotation pivot, which
     * defaults to the origin.
     */
    static class_2338 transform(class_3492 s, class_2338 rel, class_2338 pos) {
        int x = rel.method_10263(), z = rel.method_10260();
        if (s.method_15114() == class_2415.field_11300) z = -z;
        else if (s.method_15114() == class_2415.field_11301) x = -x;
        class_2470 r = s.method_15113();
        int rx = x, rz = z;
        if (r == class_2470.field_11463) { rx = -z; rz = x; }
        else if (r == class_2470.field_11464) { rx = -x; rz = -z; }
        else if (r == class_2470.field_11465) { rx = z; rz = -x; }
        return new class_2338(pos.method_10263() + rx, pos.method_10264() + rel.method_10264(), pos.method_10260() + rz);
    }
    public class_3341 box(class_3492 s, class_2338 pos) {
        class_2338 a = transform(s, new class_2338(0, 0, 0), pos);
        class_2338 b = transform(s, new class_2338(Math.max(size[0] - 1, 0), Math.max(size[1] - 1, 0), Math.max(size[2] - 1, 0)), pos);
        return new class_3341(Math.min(a.method_10263(), b.method_10263()), Math.min(a.method_10264(), b.method_10264()), Math.min(a.method_10260(), b.method_10260()),
            Math.max(a.method_10263(), b.method_10263()), Math.max(a.method_10264(), b.method_10264()), Math.max(a.method_10260(), b.method_10260()));
    }
    public List<class_3501> method_16445(class_2338 pos, class_3492 settings, class_2248 block) {
        List<class_3501> out = new ArrayList<>();
        for (class_3501 b : blocks) {
            if (b.state().method_27852(block)) out.add(new class_3501(transform(settings, b.comp_1341(), pos), b.state()));
        }
        return out;
    }
    /**
     * Sets block states only; Minecraft's placement also runs processors, restores block entities
     * and entities, and handles waterlogging.
     */
    public void place(class_5281 level, class_2338 pos, class_3492 settings, int flags) {
        class_3341 bounds = settings.bounds();
        for (class_3501 b : blocks) {
            class_2338 p = transform(settings, b.comp_1341(), pos);
            if (bounds == null || bounds.method_14662(p)) {
                level.method_8652(p, b.state().method_26185(settings.method_15114()).method_26186(settings.method_15113()), flags);
            }
        }
    }
}
