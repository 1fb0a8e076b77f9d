// Stand-in for Minecraft 1.21.4: structure manager of a level.
package net.minecraft;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
public class class_5138 {
    private final class_3218 level;
    private final Map<Long, Map<class_3195, Boolean>> known = new ConcurrentHashMap<>();
    public class_5138(class_3218 level) {
        this.level = level;
    }
    public class_6833 method_39783(class_1923 chunk, class_3195 structure, class_6874 placement, boolean skipKnown) {
        Map<class_3195, Boolean> tried = known.get(chunk.method_8324());
        Boolean started = tried == null ? null : tried.get(structure);
        if (started != null) return started && !skipKnown ? class_6833.field_36239 : class_6833.field_36240;
        class_3215 source = level.method_14178();
        if (!placement.isStart(source.method_46642(), chunk.field_9181, chunk.field_9180)) return class_6833.field_36240;
        // Decides through the chunk generator's stub method, without reading saved chunk data for
        // a start as the game does.
        return source.method_12129().stub(level, structure, chunk).isPresent() ? class_6833.field_36241 : class_6833.field_36240;
    }
    public void record(class_1923 chunk, class_3195 structure, boolean started) {
        known.computeIfAbsent(chunk.method_8324(), k -> new ConcurrentHashMap<>()).put(structure, started);
    }
}
