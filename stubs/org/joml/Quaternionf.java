// Stand-in for JOML: a rotation quaternion, the members the host's axes and pose stack use. Not JOML's code.
package org.joml;

public class Quaternionf {
    public float x, y, z, w = 1.0F;

    public Quaternionf rotationX(float angle) {
        return set((float) Math.sin(angle / 2), 0, 0, (float) Math.cos(angle / 2));
    }

    public Quaternionf rotationY(float angle) {
        return set(0, (float) Math.sin(angle / 2), 0, (float) Math.cos(angle / 2));
    }

    public Quaternionf rotationZ(float angle) {
        return set(0, 0, (float) Math.sin(angle / 2), (float) Math.cos(angle / 2));
    }

    private Quaternionf set(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        return this;
    }
}
