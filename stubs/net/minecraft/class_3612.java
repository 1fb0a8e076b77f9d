// Stand-in for Minecraft 1.21.4: the fluids.
package net.minecraft;

import java.util.Set;

public final class class_3612 {
    public static final class_3611 field_15906 = new class_3611("empty", 0, Set.of());
    public static final class_3611 field_15910 = new class_3611("water", 5, Set.of(class_3486.field_15517));

    private class_3612() { }
}
