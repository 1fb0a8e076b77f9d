// Stand-in for Minecraft 1.21.4: decorated pot patterns and the sherd-to-pattern map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_8173 {
    public static final class_5321<class_9766> field_42829 = key("blank");
    /**
     * One entry only; Minecraft also maps each sherd, and both give null otherwise.
     */
    private static final Map<class_1792, class_5321<class_9766>> field_43208 = new HashMap<>(Map.of(class_1802.field_8621, field_42829));

    private class_8173() { }

    private static class_5321<class_9766> key(String name) {
        return class_5321.method_29179(class_7924.field_42941, class_2960.method_60656(name));
    }

    public static class_5321<class_9766> method_49206(class_1792 item) {
        return field_43208.get(item);
    }

    public static class_9766 method_49207(class_2378<class_9766> registry) {
        return class_2378.method_39197(registry, field_42829, new class_9766(field_42829.method_29177()));
    }
}
