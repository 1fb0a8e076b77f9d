/*
 * Holds all options as mutable Option fields grouped in four static section objects. load reads
 * the JSON file, copies each value found into the matching field by reflection, adds any option or
 * section the file lacks with its default, and writes the merged tree back. Sections are matched
 * by map key and options by Java field name, so renaming a field renames its JSON entry.
 */
package com.syvotor.bignay.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * The mod's options, read from config/bignay.json in the game folder. Missing entries keep their
 * defaults and are written back, so the file always lists every option.
 */
public final class BignayConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static final Tweaks tweaks = new Tweaks();
    public static final Hud hud = new Hud();
    public static final Screenshots screenshots = new Screenshots();
    public static final Utilities utilities = new Utilities();

    private BignayConfig() {
    }

    /**
     * Mutable holder; the default given to the constructor also fixes the type load parses the
     * JSON value into.
     */
    public static final class Option<T> {
        private T value;

        Option(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    /**
     * Each public field of a section must be an Option with a non-null default, because load casts
     * every public field and reads the default's class.
     */
    public static final class Tweaks {
        public final Option<Boolean> anvilNoTooExpensiveLimit = new Option<>(true);
        public final Option<Boolean> increasedPotionStackSize = new Option<>(true);
        public final Option<Boolean> increasedBedStackSize = new Option<>(true);
        public final Option<Boolean> honeycombWaxing = new Option<>(true);
        public final Option<Boolean> dyeWoolOnRightClick = new Option<>(true);
        public final Option<Boolean> allowDispenserPlaceBlocks = new Option<>(true);
    }

    public static final class Hud {
        public final Option<Boolean> showItemCounter = new Option<>(true);
        /**
         * Gson stores the enum by constant name, e.g. "RIGHT".
         */
        public final Option<Side> itemCounterSide = new Option<>(Side.RIGHT);
    }

    public static final class Screenshots {
        public final Option<Boolean> hideItemCounter = new Option<>(true);
        public final Option<Boolean> hideScoreboard = new Option<>(true);
        public final Option<Boolean> hideTitle = new Option<>(true);
        public final Option<Boolean> hideSavingIndicator = new Option<>(true);
        public final Option<Boolean> hideSubtitles = new Option<>(true);
        public final Option<Boolean> hideToasts = new Option<>(true);
        public final Option<Boolean> hideBossBar = new Option<>(true);
        public final Option<Boolean> hideDebugScreen = new Option<>(true);
        public final Option<Boolean> hideChat = new Option<>(true);
        public final Option<Boolean> enableScreenshotsViewer = new Option<>(true);
    }

    public static final class Utilities {
        public final Option<Boolean> allowServerPinning = new Option<>(true);
        public final Option<Boolean> allowWorldPinning = new Option<>(true);
    }

    public static void load(Path file) {
        // The keys are the top-level JSON names; a section not listed here is never read or
        // written.
        Map<String, Object> sections = Map.of("tweaks", tweaks, "hud", hud, "screenshots", screenshots, "utilities", utilities);
        JsonObject root = new JsonObject();
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    root = GSON.fromJson(reader, JsonObject.class);
                }
            }
            for (Map.Entry<String, Object> section : sections.entrySet()) {
                // A missing section starts empty, so all its options are written with defaults
                // below.
                if (!root.has(section.getKey())) root.add(section.getKey(), new JsonObject());
                JsonObject values = root.getAsJsonObject(section.getKey());
                for (Field field : section.getValue().getClass().getFields()) {
                    Option<Object> option = (Option<Object>) field.get(section.getValue());
                    JsonElement value = values.get(field.getName());
                    // Parsed as the current value's class, e.g. Boolean for a true/false option;
                    // file keys matching no field stay in root and are written back untouched.
                    if (value != null) option.set(GSON.fromJson(value, option.get().getClass()));
                    else values.add(field.getName(), GSON.toJsonTree(option.get()));
                }
            }
            Files.createDirectories(file.getParent());
            // The file is rewritten, pretty printed, on every load, even when nothing was missing.
            Files.writeString(file, GSON.toJson(root));
        } catch (IOException | ReflectiveOperationException e) {
            // I/O and reflection failures both become one unchecked exception naming the file.
            throw new IllegalStateException("Could not read " + file, e);
        }
    }
}
