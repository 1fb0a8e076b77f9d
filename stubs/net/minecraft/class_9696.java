// Stand-in for Minecraft 1.21.4: single-stack recipe input.
package net.minecraft;

public record class_9696(class_1799 comp_2676) implements class_9695 {
    public class_1799 method_59984(int index) {
        if (index != 0) throw new IllegalArgumentException("No item for index " + index);
        return comp_2676;
    }

    public int method_59983() { return 1; }
}
