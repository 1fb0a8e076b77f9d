// Stand-in for Minecraft 1.21.4: the item renderer: an item as a quad in its own render type.
package net.minecraft;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 pose, class_4597 buffers, class_1937 level, int seed) {
        if (stack.method_7960()) return;
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        class_4588 buffer = buffers.getBuffer(class_1921.method_23578(class_2960.method_43902(id.method_12836(), "item/" + id.method_12832())));
        class_4587.class_4665 last = pose.method_23760();
        for (float[] c : new float[][] {{-0.5F, -0.5F}, {0.5F, -0.5F}, {0.5F, 0.5F}, {-0.5F, 0.5F}}) {
            float[] p = last.apply(c[0], c[1], 0.0F);
            buffer.method_22912(p[0], p[1], p[2]);
        }
    }
}
