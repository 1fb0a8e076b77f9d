/*
 * Records screenshot metadata in a JSON file in the config directory, grouped into places: worlds
 * keyed by UUID string and servers keyed by address. Each public method is synchronized and reads
 * the whole file afresh through load(), with no cache kept between calls. The two save methods
 * append one Meta to the matching place and then rewrite the full file through save().
 * findMetaWithWorld searches the same structure by file name and returns the match together with
 * its place's stored name.
 */
package com.syvotor.bignay.utils.screenshot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Screenshot metadata kept in config/bignay-screenshots.json: per world (by UUID, with its folder
 * name) and per server (by address, with its name), the list of screenshots taken there.
 */
public final class ScreenshotsManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private ScreenshotsManager() {
    }

    /**
     * Plain public fields, so Gson reads and writes it directly; name holds the file name that
     * findMetaWithWorld compares against.
     */
    public static class Meta {
        public long timestamp;
        public String name;
        public Position pos;

        public static class Position {
            public int x;
            public int y;
            public int z;
            public String dimension;

            public Position(int x, int y, int z, String dimension) {
                this.x = x;
                this.y = y;
                this.z = z;
                this.dimension = dimension;
            }
        }
    }

    /**
     * Pairs a found Meta with the stored name of its place, which is a world folder name or a
     * server name.
     */
    public static class MetaResult {
        public final Meta meta;
        public final String worldName;

        public MetaResult(Meta meta, String worldName) {
            this.meta = meta;
            this.worldName = worldName;
        }
    }

    /**
     * One world or server: name is overwritten by each add, while screenshots only grows, in the
     * order the entries were saved.
     */
    private static final class Place {
        String name;
        List<Meta> screenshots = new ArrayList<>();
    }

    /**
     * The two maps are the file's top-level "worlds" and "servers" keys; their order sets the
     * search order of findMetaWithWorld.
     */
    private static final class Store {
        Map<String, Place> worlds = new LinkedHashMap<>();
        Map<String, Place> servers = new LinkedHashMap<>();
    }

    public static synchronized void saveSingleplayerScreenshot(UUID worldUUID, String folderName, Meta meta) {
        Store store = load();
        // The world is keyed by its UUID string, so a renamed world folder stays under the same
        // place while its stored name takes the newest folderName.
        add(store.worlds, worldUUID.toString(), folderName, meta);
        save(store);
    }

    public static synchronized void saveMultiplayerScreenshot(String ip, String name, Meta meta) {
        Store store = load();
        add(store.servers, ip, name, meta);
        save(store);
    }

    /**
     * The latest metadata saved under this file name, with its world folder or server name, or
     * null when there is none.
     */
    public static synchronized MetaResult findMetaWithWorld(String screenshotName) {
        Store store = load();
        // Worlds are searched before servers, and places in stored order, so a match in an earlier
        // place wins over a newer screenshot with the same name in a later place.
        for (Map<String, Place> places : List.of(store.worlds, store.servers)) {
            for (Place place : places.values()) {
                // Within a place the list is walked from its end, so the latest entry with that
                // name is returned, e.g. with entries A, B, A the last A wins.
                for (int i = place.screenshots.size() - 1; i >= 0; i--) {
                    Meta meta = place.screenshots.get(i);
                    // Null list entries are skipped, and the comparison is called on
                    // screenshotName, so a Meta with no name never matches.
                    if (meta != null && screenshotName.equals(meta.name)) return new MetaResult(meta, place.name);
                }
            }
        }
        return null;
    }

    private static void add(Map<String, Place> places, String key, String name, Meta meta) {
        // computeIfAbsent creates a place on the first use of a key; an existing place keeps its
        // list.
        Place place = places.computeIfAbsent(key, k -> new Place());
        place.name = name;
        place.screenshots.add(meta);
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("bignay-screenshots.json");
    }

    private static Store load() {
        Path file = file();
        if (Files.isRegularFile(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                // Gson returns null for an empty file, which leads to a new Store; a parsed Store
                // may still lack either map, which is then set to an empty one.
                Store store = GSON.fromJson(reader, Store.class);
                if (store != null) {
                    if (store.worlds == null) store.worlds = new LinkedHashMap<>();
                    if (store.servers == null) store.servers = new LinkedHashMap<>();
                    return store;
                }
            } catch (IOException | RuntimeException e) {
                // An unreadable file is replaced on the next save.
            }
        }
        // A missing or unreadable file gives an empty store, which the next save writes over the
        // old file.
        return new Store();
    }

    private static void save(Store store) {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                // The whole store is written each time, so every save rewrites all the screenshots
                // recorded so far.
                GSON.toJson(store, writer);
            }
        } catch (IOException e) {
            // A failed write is only printed, and because load() reads the file afresh, the Meta
            // just added is absent from later lookups.
            e.printStackTrace();
        }
    }
}
