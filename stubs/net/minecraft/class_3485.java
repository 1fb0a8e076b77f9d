// Stand-in for Minecraft 1.21.4: structure template manager.
package net.minecraft;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
public class class_3485 {
    private final Map<class_2960, class_3499> templates = new HashMap<>();
    public class_3499 get(class_2960 id) {
        return templates.computeIfAbsent(id, class_3485::load);
    }
    private static class_3499 load(class_2960 id) {
        String path = "data/" + id.method_12836() + "/structure/" + id.method_12832() + ".nbt";
        // Looks only on the class path, where Minecraft also checks the world's generated folder
        // and applies data fixes.
        try (InputStream in = class_3485.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return new class_3499();
            DataInputStream data = new DataInputStream(new GZIPInputStream(in));
            data.readByte();
            data.readUTF();
            return class_3499.read((Map<?, ?>) tag(data, 10));
        } catch (IOException e) {
            // Throws on a read error, where Minecraft logs it and treats the template as missing.
            throw new IllegalStateException("cannot read " + path, e);
        }
    }
    private static Object tag(DataInputStream in, int type) throws IOException {
        if (type == 3) return in.readInt();
        if (type == 8) return in.readUTF();
        if (type == 9) {
            int t = in.readByte(), n = in.readInt();
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < n; i++) list.add(tag(in, t));
            return list;
        }
        if (type == 10) {
            Map<String, Object> map = new HashMap<>();
            for (int t; (t = in.readByte()) != 0; ) map.put(in.readUTF(), tag(in, t));
            return map;
        }
        // Templates read ints, strings, lists and compounds only; other tags are skipped.
        int n = type == 7 || type > 10 ? in.readInt() : 1;
        in.readFully(new byte[n * new int[]{0, 1, 2, 4, 8, 4, 8, 1, 0, 0, 0, 4, 8}[type]]);
        return null;
    }
    static class_2960 id(String s) {
        int i = s.indexOf(':');
        return i < 0 ? class_2960.method_43902("minecraft", s) : class_2960.method_43902(s.substring(0, i), s.substring(i + 1));
    }
}
