/*
 * Keeps two ordered sets of pinned strings, server addresses and world folder ids, loaded lazily
 * from a JSON file in the config directory and written back in full after each toggle. Every
 * public method is synchronized on the class and reaches the sets through pins(), which reads the
 * file on first use and caches the result for the rest of the run. The getters hand out read-only
 * copies, so callers never see later toggles through them.
 */
package com.syvotor.bignay.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Pinned server addresses and world folder ids, kept in config/bignay-pinned.json.
 */
public final class PinnedManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Null until the first call to pins(); after that it is the only copy, edited in place and
     * written out by save().
     */
    private static Pins pins;

    private PinnedManager() {
    }

    private static final class Pins {
        /**
         * LinkedHashSet keeps pins in the order they were first added, and the getters' copies
         * keep that order.
         */
        Set<String> servers = new LinkedHashSet<>();
        Set<String> saves = new LinkedHashSet<>();
    }

    public static synchronized boolean isServerPinned(String address) {
        return pins().servers.contains(address);
    }

    public static synchronized void toggleServerPin(String address) {
        // remove() returning false means the value was not pinned, so it is added; toggling the
        // same value twice leaves the set as before and writes the file twice.
        if (!pins().servers.remove(address)) pins().servers.add(address);
        save();
    }

    public static synchronized Set<String> getPinnedServers() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(pins().servers));
    }

    public static synchronized boolean isSavePinned(String levelId) {
        return pins().saves.contains(levelId);
    }

    public static synchronized void toggleSavePin(String levelId) {
        if (!pins().saves.remove(levelId)) pins().saves.add(levelId);
        save();
    }

    public static synchronized Set<String> getPinnedSaves() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(pins().saves));
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("bignay-pinned.json");
    }

    /**
     * The cache is set before reading, so a missing, empty or malformed file leaves both sets
     * empty and is not read again.
     */
    private static Pins pins() {
        if (pins != null) return pins;
        pins = new Pins();
        Path file = file();
        if (Files.isRegularFile(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                Pins read = GSON.fromJson(reader, Pins.class);
                if (read != null) {
                    // Gson leaves a field null when its key is absent from the JSON, so each set
                    // is copied only if it is present.
                    if (read.servers != null) pins.servers.addAll(read.servers);
                    if (read.saves != null) pins.saves.addAll(read.saves);
                }
            } catch (IOException | RuntimeException e) {
                // An unreadable file counts as no pins; the next toggle writes a fresh one.
            }
        }
        return pins;
    }

    private static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            // newBufferedWriter truncates the file, so the whole current state replaces it each
            // time.
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(pins, writer);
            }
        } catch (IOException e) {
            // A failed write is only printed; the in-memory toggle stays and is written again with
            // the next toggle.
            e.printStackTrace();
        }
    }
}
