// Stand-in for Minecraft 1.21.4: a set of holders, direct or a named tag.
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    List<class_6880<T>> contents();

    default Stream<class_6880<T>> method_40239() { return contents().stream(); }

    default boolean method_40241(class_6880<T> holder) { return contents().contains(holder); }

    default Iterator<class_6880<T>> iterator() { return contents().iterator(); }

    @SafeVarargs
    static <T> class_6885<T> method_40246(class_6880<T>... holders) {
        List<class_6880<T>> list = List.of(holders);
        return () -> list;
    }

    /**
     * Membership checks this list, while the game's named set asks the holder for its tags.
     */
    record class_6888<T>(class_6862<T> key, List<class_6880<T>> contents) implements class_6885<T> {
    }
}
