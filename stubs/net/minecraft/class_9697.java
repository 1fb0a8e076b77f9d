// Stand-in for Minecraft 1.21.4: smithing recipe input (template, base, addition).
package net.minecraft;

public record class_9697(class_1799 comp_2677, class_1799 comp_2678, class_1799 comp_2679) implements class_9695 {
    public class_1799 method_59984(int index) {
        return switch (index) {
            case 0 -> comp_2677;
            case 1 -> comp_2678;
            case 2 -> comp_2679;
            default -> throw new IllegalArgumentException("No item for index " + index);
        };
    }

    public int method_59983() { return 3; }
}
