// Stand-in for Minecraft 1.21.4: structure set.
package net.minecraft;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
public record class_7059(List<class_7060> structures, class_6874 placement) {
    public static class_7059 read(JsonObject json, Function<class_2960, class_6880<class_3195>> structures) {
        List<class_7060> list = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray("structures")) {
            JsonObject o = e.getAsJsonObject();
            // Here a missing weight becomes 1 and any number is accepted. Minecraft's structure
            // set codec requires the weight and rejects values that are not positive.
            list.add(new class_7060(structures.apply(class_3485.id(o.get("structure").getAsString())), o.has("weight") ? o.get("weight").getAsInt() : 1));
        }
        return new class_7059(list, class_6874.read(json.getAsJsonObject("placement")));
    }
    public record class_7060(class_6880<class_3195> structure, int weight) {
    }
}
