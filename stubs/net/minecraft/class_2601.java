// Stand-in for Minecraft 1.21.4: dispenser block entity with nine slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2601 extends class_2586 {
    private final List<class_1799> items = new ArrayList<>(Collections.nCopies(9, class_1799.field_8037));

    public class_2601(class_2338 pos, class_2680 state) {
        super(class_2591.field_11887, pos, state);
    }

    public class_1799 method_5438(int slot) { return items.get(slot); }

    public void method_5447(int slot, class_1799 stack) { items.set(slot, stack); }

    /**
     * Minecraft's version first unpacks the loot table; this one does not.
     */
    public int method_11076(class_5819 random) {
        int chosen = -1, seen = 0;
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).method_7960() && random.method_43048(++seen) == 0) chosen = i;
        }
        return chosen;
    }
}
