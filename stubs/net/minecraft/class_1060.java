// Stand-in for Minecraft 1.21.4: the texture manager: textures by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    public void method_4616(class_2960 id, class_1044 texture) {
        class_1044 old = textures.put(id, texture);
        if (old != null && old != texture) old.close();
    }

    public void method_4615(class_2960 id) {
        class_1044 old = textures.remove(id);
        if (old != null) old.close();
    }

    /**
     * An unknown id gives null here, whereas the game's manager creates and registers a texture
     * for it.
     */
    public class_1044 method_4619(class_2960 id) {
        return textures.get(id);
    }
}
