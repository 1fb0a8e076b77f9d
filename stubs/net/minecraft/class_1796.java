// Stand-in for Minecraft 1.21.4: item cooldowns.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_2960, Integer> cooldowns = new HashMap<>();

    /**
     * Entries here never time out with game ticks as in Minecraft; only a count of zero or less
     * removes one.
     */
    public void method_7906(class_2960 group, int ticks) {
        if (ticks > 0) cooldowns.put(group, ticks);
        else cooldowns.remove(group);
    }

    public boolean method_7904(class_1799 stack) { return cooldowns.containsKey(class_7923.field_41178.method_10221(stack.method_7909())); }
}
