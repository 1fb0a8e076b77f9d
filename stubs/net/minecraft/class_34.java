// Stand-in for Minecraft 1.21.4: a world save's summary.
package net.minecraft;

public class class_34 {
    private final String levelId;
    private final String levelName;

    public class_34(String levelId, String levelName) {
        this.levelId = levelId;
        this.levelName = levelName;
    }

    public String method_248() {
        return levelId;
    }

    /**
     * In this stub an empty level name is returned as it is. Minecraft's summary falls back to the
     * folder id instead.
     */
    public String method_252() {
        return levelName;
    }
}
