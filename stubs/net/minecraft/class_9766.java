// Stand-in for Minecraft 1.21.4: decorated pot pattern.
package net.minecraft;

public final class class_9766 {
    private final class_2960 assetId;

    public class_9766(class_2960 assetId) {
        this.assetId = assetId;
    }

    @Override
    public String toString() { return "DecoratedPotPattern{" + assetId + "}"; }
}
