// Stand-in for Minecraft 1.21.4: structure piece.
package net.minecraft;
public abstract class class_3443 {
    protected final class_3773 type;
    protected int genDepth;
    protected class_3341 box;
    protected class_3443(class_3773 type, int genDepth, class_3341 box) {
        this.type = type;
        this.genDepth = genDepth;
        this.box = box;
    }
    protected class_3443(class_3773 type, class_2487 tag) {
        this(type, tag.method_10550("GD"), new class_3341(tag.method_10550("BB0"), tag.method_10550("BB1"), tag.method_10550("BB2"),
            tag.method_10550("BB3"), tag.method_10550("BB4"), tag.method_10550("BB5")));
    }
    public class_3341 box() {
        return box;
    }
    /**
     * Writes the box as six ints BB0 to BB5 and no piece type id or orientation, unlike Minecraft,
     * which stores a BB array with both.
     */
    public final class_2487 save(class_6625 context) {
        class_2487 tag = new class_2487();
        tag.method_10569("GD", genDepth);
        int[] b = {box.method_35415(), box.method_35416(), box.method_35417(), box.method_35418(), box.method_35419(), box.method_35420()};
        for (int i = 0; i < 6; i++) tag.method_10569("BB" + i, b[i]);
        method_14943(context, tag);
        return tag;
    }
    protected abstract void method_14943(class_6625 context, class_2487 tag);
    public abstract void method_14931(class_5281 level, class_5138 structureManager, class_2794 generator, class_5819 random,
                                      class_3341 chunkBounds, class_1923 chunkPos, class_2338 piecePos);
}
