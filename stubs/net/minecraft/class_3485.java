// Stand-in for Minecraft 1.21.4: structure template manager.
package net.minecraft;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
public class class_3485 {
    private final Map<class_2960, class_3499> templates = new HashMap<>();
    public class_3499 get(class_2960 id) {
        return templates.computeIfAbsent(id, class_3485::load);
    }
    private static class_3499 load(class_2960 id) {
        String path = "data/" + id.method_12836() + "/structure/" + id.method_12832() + ".json";
        try (InputStream in = class_3485.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return new class_3499();
            return class_3499.read(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }
    static class_2960 id(String s) {
        int i = s.indexOf(':');
        return i < 0 ? class_2960.method_43902("minecraft", s) : class_2960.method_43902(s.substring(0, i), s.substring(i + 1));
    }
}
