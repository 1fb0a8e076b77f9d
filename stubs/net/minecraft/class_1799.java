// Stand-in for Minecraft 1.21.4: item stack.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    /**
     * Only id and count are read and written here; Minecraft's codec also carries the stack's
     * components.
     */
    public static final Codec<class_1799> field_24671 = RecordCodecBuilder.create(i -> i.group(
            class_2960.field_25139.fieldOf("id").forGetter(s -> class_7923.field_41178.method_10221(s.method_7909())),
            Codec.INT.optionalFieldOf("count", 1).forGetter(class_1799::method_7947)
    ).apply(i, (id, count) -> new class_1799(class_7923.field_41178.method_10223(id), count)));
    public static final class_9139<class_9129, class_1799> field_49268 = class_9139.method_56438((buf, stack) -> {
        buf.method_10804(stack.method_7947());
        if (!stack.method_7960()) buf.method_10814(class_7923.field_41178.method_10221(stack.method_7909()).toString());
    }, buf -> {
        int count = buf.method_10816();
        return count <= 0 ? field_8037 : new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(buf.method_19772())), count);
    });

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    private final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item == null ? class_1802.field_8162 : item; }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }

    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    public boolean method_31573(class_6862<class_1792> tag) { return !method_7960() && item.method_40131().method_40220(tag); }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { if (this != field_8037) this.count = count; }

    public void method_7933(int amount) { method_7939(count + amount); }

    public void method_7934(int amount) { method_7939(count - amount); }

    public class_1799 method_7971(int amount) {
        class_1799 split = method_46651(Math.min(amount, method_7947()));
        method_7934(split.method_7947());
        return split;
    }

    public class_1799 method_7972() { return method_46651(count); }

    public class_1799 method_46651(int count) {
        if (method_7960() || count <= 0) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public int method_7914() { return method_7963() ? 1 : method_7909().method_7882(); }

    public class_1269 method_7913(class_1937 level, class_1657 player, class_1268 hand) {
        return method_7909().method_7836(level, player, hand);
    }

    public int method_7919() { return damage; }

    /**
     * Only negatives are clamped here; Minecraft also caps damage at the maximum damage.
     */
    public void method_7974(int damage) { this.damage = Math.max(0, damage); }

    public int method_7936() { return method_7909().method_7841(); }

    public boolean method_7963() { return method_7936() > 0; }

    /**
     * Enchantments play no part in wear here, unlike Minecraft, where they can reduce it.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (!method_7963() || entity instanceof class_1657 player && player.method_7337()) return;
        damage += amount;
        if (damage >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    public class_2561 method_7964() {
        class_2561 name = method_57824(class_9334.field_49631);
        return name != null ? name : class_2561.method_43471(method_7909().method_7876());
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment.comp_349(), level);
    }

    int enchantmentLevel(class_1887 enchantment) { return method_7960() ? 0 : enchantments.getOrDefault(enchantment, 0); }

    /**
     * Count is not compared here, whereas Minecraft's match of two stacks also requires equal
     * counts.
     */
    public static boolean method_7984(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) return a.method_7960() && b.method_7960();
        return a.item == b.item && a.damage == b.damage && a.components.equals(b.components) && a.enchantments.equals(b.enchantments);
    }

    @Override
    public String toString() { return method_7947() + " " + method_7909() + (components.isEmpty() ? "" : " " + components); }
}
