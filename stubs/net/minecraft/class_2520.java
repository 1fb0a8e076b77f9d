// Stand-in for Minecraft 1.21.4: a data tag value.
package net.minecraft;

public interface class_2520 {
    default class_2520 method_10707() { return this; }
}
