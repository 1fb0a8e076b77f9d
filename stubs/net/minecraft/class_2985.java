// Stand-in for Minecraft 1.21.4: a player's advancement progress.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2985 {
    private final class_3222 player;
    private final Set<String> done = new HashSet<>();

    public class_2985(class_3222 player) { this.player = player; }

    public boolean method_12878(class_8779 advancement, String criterion) {
        if (!done.add(advancement.comp_1919() + "/" + criterion)) return false;
        player.method_43496(class_2561.method_43470(player.method_5477().getString() + " has made the advancement [" + advancement.comp_1919() + "]"));
        return true;
    }
}
