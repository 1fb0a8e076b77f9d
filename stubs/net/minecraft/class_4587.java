// Stand-in for Minecraft 1.21.4: the pose stack: a stack of 4x4 transforms.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> poses = new ArrayDeque<>();

    public class_4587() {
        poses.addLast(new class_4665(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}));
    }

    public void method_22903() {
        poses.addLast(new class_4665(poses.getLast().m.clone()));
    }

    public void method_22909() {
        if (poses.size() == 1) throw new IllegalStateException("Pose stack underflow");
        poses.removeLast();
    }

    public boolean method_22911() {
        return poses.size() == 1;
    }

    public class_4665 method_23760() {
        return poses.getLast();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        mul(new float[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    public void method_22905(float x, float y, float z) {
        mul(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void method_22907(Quaternionf q) {
        float x = q.x, y = q.y, z = q.z, w = q.w;
        mul(new float[] {
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    private void mul(float[] r) {
        float[] m = poses.getLast().m, out = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) out[i * 4 + j] += m[i * 4 + k] * r[k * 4 + j];
        System.arraycopy(out, 0, m, 0, 16);
    }

    /**
     * Holds one row-major 4x4 array; the game's pose also keeps a normal matrix, which scaling and
     * rotation update alongside it.
     */
    public static final class class_4665 {
        final float[] m;

        class_4665(float[] m) {
            this.m = m;
        }

        // Stand-in: the point (x, y, z) under this pose.
        public float[] apply(float x, float y, float z) {
            return new float[] {
                    m[0] * x + m[1] * y + m[2] * z + m[3],
                    m[4] * x + m[5] * y + m[6] * z + m[7],
                    m[8] * x + m[9] * y + m[10] * z + m[11]};
        }
    }
}
