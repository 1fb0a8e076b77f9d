// Stand-in for Minecraft 1.21.4: template structure piece.
package net.minecraft;
import java.util.function.Function;
public abstract class class_3470 extends class_3443 {
    protected final String templateName;
    protected class_3499 field_15433;
    protected class_3492 field_15434;
    protected class_2338 field_15432;
    public class_3470(class_3773 type, int genDepth, class_3485 manager, class_2960 location, String templateName,
                      class_3492 settings, class_2338 pos) {
        super(type, genDepth, manager.get(location).box(settings, pos));
        this.templateName = templateName;
        this.field_15433 = manager.get(location);
        this.field_15434 = settings;
        this.field_15432 = pos;
    }
    public class_3470(class_3773 type, class_2487 tag, class_3485 manager, Function<class_2960, class_3492> settingsFactory) {
        // Keeps the box read from the tag, where Minecraft recomputes it from the template and
        // settings.
        super(type, tag);
        this.templateName = tag.method_10558("Template");
        this.field_15432 = new class_2338(tag.method_10550("TPX"), tag.method_10550("TPY"), tag.method_10550("TPZ"));
        class_2960 location = class_3485.id(templateName);
        this.field_15433 = manager.get(location);
        this.field_15434 = settingsFactory.apply(location);
    }
    @Override
    protected void method_14943(class_6625 context, class_2487 tag) {
        tag.method_10569("TPX", field_15432.method_10263());
        tag.method_10569("TPY", field_15432.method_10264());
        tag.method_10569("TPZ", field_15432.method_10260());
        tag.method_10582("Template", templateName);
    }
    @Override
    public void method_14931(class_5281 level, class_5138 structureManager, class_2794 generator, class_5819 random,
                             class_3341 chunkBounds, class_1923 chunkPos, class_2338 piecePos) {
        field_15434.bounds(chunkBounds);
        field_15433.place(level, field_15432, field_15434, 2);
    }
    protected abstract void method_15026(String name, class_2338 pos, class_5425 level, class_5819 random, class_3341 box);
}
