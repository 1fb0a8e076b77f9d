// Stand-in for the mod loader: reads the mod's fabric.mod.json.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public record ModMetadata(String id, String version, String mixins, List<String> main, List<String> client) {
    private static ModMetadata instance;

    public static synchronized ModMetadata get() {
        if (instance != null) return instance;
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            JsonObject entrypoints = json.getAsJsonObject("entrypoints");
            // Entrypoints are read only as plain strings and only the first mixins entry is kept,
            // while Fabric's loader also accepts entrypoint objects and several mixin configs.
            instance = new ModMetadata(json.get("id").getAsString(), json.get("version").getAsString(),
                    json.getAsJsonArray("mixins").get(0).getAsString(), names(entrypoints, "main"), names(entrypoints, "client"));
            return instance;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
    }

    private static List<String> names(JsonObject entrypoints, String kind) {
        List<String> names = new ArrayList<>();
        if (entrypoints.has(kind)) for (JsonElement name : entrypoints.getAsJsonArray(kind)) names.add(name.getAsString());
        return names;
    }
}
