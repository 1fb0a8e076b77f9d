// Stand-in for Minecraft 1.21.4: ingredient: item ids and item tags.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    /**
     * Entries stay raw strings here, so unknown ids and an empty list decode; Minecraft resolves
     * ids and rejects both.
     */
    public static final Codec<class_1856> field_46095 = Codec.either(Codec.STRING, Codec.STRING.listOf()).xmap(
        e -> e.map(s -> new class_1856(List.of(s)), class_1856::new), i -> Either.right(i.entries));

    private final List<String> entries;

    private class_1856(List<String> entries) {
        this.entries = List.copyOf(entries);
    }

    public boolean method_8093(class_1799 stack) {
        if (stack.method_7960()) return false;
        String id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        for (String e : entries) {
            if (e.startsWith("#")
                ? stack.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(e.substring(1))))
                : e.equals(id) || class_2960.method_60654(e).toString().equals(id)) return true;
        }
        return false;
    }

    public boolean test(class_1799 stack) { return method_8093(stack); }

    public String toString() { return "Ingredient" + entries; }
}
