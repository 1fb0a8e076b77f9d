// Stand-in for Minecraft 1.21.4: instrument.
package net.minecraft;

public record class_7444(class_6880<class_3414> comp_750, float comp_751, float comp_752, class_2561 description) {
}
