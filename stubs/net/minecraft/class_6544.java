// Stand-in for Minecraft 1.21.4: climate sampler.
package net.minecraft;
public final class class_6544 {
    public record class_6552(long seed) {
    }
}
