// Stand-in for Minecraft 1.21.4: where a dispenser acts from.
package net.minecraft;

public record class_2342(class_3218 comp_1967, class_2338 comp_1968, class_2680 comp_1969, class_2601 comp_1970) {
}
