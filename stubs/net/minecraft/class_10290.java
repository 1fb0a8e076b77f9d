// Stand-in for Minecraft 1.21.4: set of items a kind of recipe accepts.
package net.minecraft;

import java.util.Set;

public final class class_10290 {
    public static final class_5321<class_2378<class_10290>> field_54650 = class_5321.method_29180(class_2960.method_60656("recipe_property_set"));
    public static final class_5321<class_10290> field_54653 = class_5321.method_29179(field_54650, class_2960.method_60656("campfire_input"));
    private final Set<class_1792> items;

    public class_10290(Set<class_1792> items) {
        this.items = Set.copyOf(items);
    }

    public boolean method_64701(class_1799 stack) {
        return items.contains(stack.method_7909());
    }
}
