// Stand-in for Minecraft 1.21.4: wood type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only a name and a set type, without the game's sound fields.
 */
public final class class_4719 {
    private static final Map<String, class_4719> TYPES = new LinkedHashMap<>();
    private final String name;
    private final class_8177 setType;

    public class_4719(String name, class_8177 setType) {
        this.name = name;
        this.setType = setType;
    }

    public static class_4719 method_24027(class_4719 type) {
        TYPES.put(type.name, type);
        return type;
    }

    class_8177 setType() { return setType; }
}
