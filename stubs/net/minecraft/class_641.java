// Stand-in for Minecraft 1.21.4: the saved server list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_641 {
    private final List<class_642> servers = new ArrayList<>();

    public class_642 method_2982(int index) {
        return servers.get(index);
    }

    public int method_2984() {
        return servers.size();
    }

    /**
     * The hidden flag is ignored, while the game stores hidden entries separately.
     */
    public void method_2988(class_642 server, boolean hidden) {
        servers.add(server);
    }
}
