// Stand-in for Minecraft 1.21.4: recipe type.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_8059> field_25388 = method_17726("smithing");
    class_3956<class_3920> field_17549 = method_17726("campfire_cooking");

    static <T extends class_1860<?>> class_3956<T> method_17726(String name) {
        return new class_3956<T>() {
            public String toString() { return name; }
        };
    }
}
