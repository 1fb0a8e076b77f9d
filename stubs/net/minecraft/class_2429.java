// Stand-in for Minecraft 1.21.4: block with a property per side.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

public abstract class class_2429 extends class_2248 {
    /**
     * These are new property objects, not Minecraft's shared ones, and they iterate in insertion
     * order rather than Direction order.
     */
    public static final Map<class_2350, class_2746> field_11329 = ImmutableMap.<class_2350, class_2746>builder()
            .put(class_2350.field_11043, class_2746.method_11825("north"))
            .put(class_2350.field_11034, class_2746.method_11825("east"))
            .put(class_2350.field_11035, class_2746.method_11825("south"))
            .put(class_2350.field_11039, class_2746.method_11825("west"))
            .put(class_2350.field_11036, class_2746.method_11825("up"))
            .put(class_2350.field_11033, class_2746.method_11825("down"))
            .build();

    protected class_2429(class_4970.class_2251 settings) {
        super(settings);
    }
}
