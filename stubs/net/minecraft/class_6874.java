// Stand-in for Minecraft 1.21.4: structure placement.
package net.minecraft;
import com.google.gson.JsonObject;
public abstract class class_6874 {
    protected final int salt;
    protected class_6874(int salt) {
        this.salt = salt;
    }
    public static class_6874 read(JsonObject o) {
        int salt = o.has("salt") ? o.get("salt").getAsInt() : 0;
        if (o.get("type").getAsString().endsWith("concentric_rings")) {
            return new class_6871(o.get("distance").getAsInt(), o.get("spread").getAsInt(), o.get("count").getAsInt(), salt);
        }
        return new class_6872(o.get("spacing").getAsInt(), o.get("separation").getAsInt(), salt);
    }
    public class_2338 method_41636(class_1923 chunk) {
        // The game also adds the placement's locate offset to this corner.
        return new class_2338(chunk.method_8326(), 0, chunk.method_8328());
    }
    public abstract boolean isStart(class_7869 state, int chunkX, int chunkZ);
}
