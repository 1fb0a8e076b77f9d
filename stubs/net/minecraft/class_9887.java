// Stand-in for Minecraft 1.21.4: recipe placement info.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public final class class_9887 {
    private final List<Optional<class_1856>> slots;

    private class_9887(List<Optional<class_1856>> slots) {
        this.slots = slots;
    }

    public static class_9887 method_61683(List<Optional<class_1856>> slots) {
        return new class_9887(List.copyOf(slots));
    }
}
