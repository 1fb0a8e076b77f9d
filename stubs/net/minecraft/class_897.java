// Stand-in for Minecraft 1.21.4: an entity renderer.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected final class_5617.class_5618 context;

    protected class_897(class_5617.class_5618 context) {
        this.context = context;
    }

    public void method_3936(S state, class_4587 pose, class_4597 buffers, int light) {
    }

    public abstract S method_55269();

    /**
     * Ignores partialTick; Minecraft interpolates from the previous tick's position.
     */
    public void method_62354(T entity, S state, float partialTick) {
        state.x = entity.method_23317();
        state.y = entity.method_23318();
        state.z = entity.method_23321();
    }
}
