// Stand-in for Minecraft 1.21.4: a part's pose (its offset).
package net.minecraft;

public final class class_5603 {
    final float x, y, z;

    private class_5603(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_5603 method_32090(float x, float y, float z) {
        return new class_5603(x, y, z);
    }
}
