// Stand-in for Minecraft 1.21.4: a compound data tag, a map of named tags.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class class_2487 implements class_2520 {
    /**
     * Keys keep insertion order here; Minecraft's compound tag uses a HashMap, so its order is
     * unspecified.
     */
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        tags.forEach((k, v) -> copy.tags.put(k, v.method_10707()));
        return copy;
    }

    public class_2520 method_10707() { return method_10553(); }

    public class_2520 method_10566(String key, class_2520 tag) { return tags.put(key, tag); }

    public boolean method_10545(String key) { return tags.containsKey(key); }

    public void method_10551(String key) { tags.remove(key); }

    public boolean method_33133() { return tags.isEmpty(); }

    public void method_10582(String key, String value) { tags.put(key, new class_2519(value)); }

    public void method_10569(String key, int value) { tags.put(key, new class_2497(value)); }

    public void method_10567(String key, byte value) { tags.put(key, new class_2481(value)); }

    public void method_10556(String key, boolean value) { tags.put(key, new class_2481((byte) (value ? 1 : 0))); }

    public void method_10548(String key, float value) { tags.put(key, new class_2494(value)); }

    public void method_25927(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        tags.put(key, new class_2495(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
    }

    private Number number(String key) { return tags.get(key) instanceof class_2514 n ? n.method_10702() : 0; }

    public int method_10550(String key) { return number(key).intValue(); }

    public byte method_10571(String key) { return number(key).byteValue(); }

    public boolean method_10577(String key) { return method_10571(key) != 0; }

    public String method_10558(String key) { return tags.get(key) instanceof class_2519 s ? s.value() : ""; }

    public class_2487 method_10562(String key) { return tags.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public UUID method_25926(String key) {
        int[] a = ((class_2495) tags.get(key)).value();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object o) { return o instanceof class_2487 c && c.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Values print as Java record text, such as class_2481[value=1] for a byte, not as SNBT such
     * as 1b in Minecraft.
     */
    @Override
    public String toString() { return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}")); }
}
