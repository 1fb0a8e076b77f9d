// Stand-in for Minecraft 1.21.4: access to the level and position a menu is bound to.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public interface class_3914 {
    class_3914 field_17304 = new class_3914() {
        public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> f) { return Optional.empty(); }
    };

    static class_3914 method_17392(class_1937 level, class_2338 pos) {
        return new class_3914() {
            public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> f) {
                return Optional.ofNullable(f.apply(level, pos));
            }
        };
    }

    <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> f);

    default <T> T method_17396(BiFunction<class_1937, class_2338, T> f, T fallback) {
        return method_17395(f).orElse(fallback);
    }

    default void method_17393(BiConsumer<class_1937, class_2338> c) {
        method_17395((level, pos) -> {
            c.accept(level, pos);
            return Optional.empty();
        });
    }
}
