// Stand-in for Minecraft 1.21.4: a holder of a value, registered or direct.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    default Optional<class_5321<T>> method_40230() { return Optional.empty(); }

    default boolean method_40220(class_6862<T> tag) { return false; }

    default boolean method_40225(class_5321<T> key) { return method_40230().map(k -> k.equals(key)).orElse(false); }

    static <T> class_6880<T> method_40223(T value) { return new class_6881<>(value); }

    record class_6881<T>(T comp_349) implements class_6880<T> {
    }

    final class class_6883<T> implements class_6880<T> {
        private final class_2378<T> owner;
        private final class_5321<T> key;
        private final T value;

        class_6883(class_2378<T> owner, class_5321<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        public T comp_349() { return value; }

        public class_5321<T> method_40237() { return key; }

        @Override
        public Optional<class_5321<T>> method_40230() { return Optional.of(key); }

        @Override
        public boolean method_40220(class_6862<T> tag) { return owner.method_46733(tag).map(set -> set.method_40241(this)).orElse(false); }
    }
}
