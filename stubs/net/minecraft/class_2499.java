// Stand-in for Minecraft 1.21.4: a list data tag.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(t -> copy.add(t.method_10707()));
        return copy;
    }
}
