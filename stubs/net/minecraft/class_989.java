// Stand-in for Minecraft 1.21.4: server advancements, from data files.
package net.minecraft;

public class class_989 {
    public class_8779 method_12896(class_2960 id) {
        String path = "data/" + id.method_12836() + "/advancement/" + id.method_12832() + ".json";
        return class_989.class.getClassLoader().getResource(path) == null ? null : new class_8779(id);
    }
}
