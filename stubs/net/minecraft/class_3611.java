// Stand-in for Minecraft 1.21.4: fluid.
package net.minecraft;

import java.util.Set;

public class class_3611 {
    private final String name;
    private final int tickDelay;
    private final Set<class_6862<class_3611>> tags;
    private final class_3610 source;
    private final class_3610 fallingSource;

    class_3611(String name, int tickDelay, Set<class_6862<class_3611>> tags) {
        this.name = name;
        this.tickDelay = tickDelay;
        this.tags = tags;
        this.source = new class_3610(this, tickDelay == 0 ? 0 : 8, false);
        this.fallingSource = new class_3610(this, tickDelay == 0 ? 0 : 8, true);
    }

    public class_3610 method_15785() { return source; }

    public class_3610 method_15729(boolean falling) { return falling ? fallingSource : source; }

    public int method_15789(class_4538 level) { return tickDelay; }

    /**
     * In this stub tag membership is the fixed set given to the constructor. In Minecraft it comes
     * from the tags loaded into the fluid registry.
     */
    public boolean method_15791(class_6862<class_3611> tag) { return tags.contains(tag); }

    @Override
    public String toString() { return name; }
}
