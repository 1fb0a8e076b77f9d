// Stand-in for Minecraft 1.21.4: an int array data tag.
package net.minecraft;

import java.util.Arrays;

public record class_2495(int[] value) implements class_2520 {
    @Override
    public boolean equals(Object o) { return o instanceof class_2495 t && Arrays.equals(t.value, value); }

    @Override
    public int hashCode() { return Arrays.hashCode(value); }
}
