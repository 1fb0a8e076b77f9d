package com.syvotor.bignay.world.items;

import java.util.Locale;

import net.minecraft.class_1792;

/**
 * An item carrying a carving pattern; its id is the pattern's lower-case name followed by
 * "_pumpkin_pattern".
 */
public class PumpkinPatternItem extends class_1792 {
    public static final String SUFFIX = "_pumpkin_pattern";

    private final Pattern pattern;

    public PumpkinPatternItem(Pattern pattern, class_1792.class_1793 settings) {
        super(settings);
        this.pattern = pattern;
    }

    public Pattern getPattern() {
        return pattern;
    }

    /**
     * The pattern named by an item path such as "angry_pumpkin_pattern"; PLAIN when the path names
     * none.
     */
    public static Pattern fromId(String path) {
        String name = path.endsWith(SUFFIX) ? path.substring(0, path.length() - SUFFIX.length()) : path;
        for (Pattern pattern : Pattern.values()) {
            if (pattern.name().toLowerCase(Locale.ROOT).equals(name)) return pattern;
        }
        return Pattern.PLAIN;
    }

    public enum Pattern {
        PLAIN, HAPPY, ANGRY, SCARY;

        public String itemId() {
            return name().toLowerCase(Locale.ROOT) + SUFFIX;
        }
    }
}
