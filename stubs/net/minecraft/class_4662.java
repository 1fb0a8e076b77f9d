// Stand-in for Minecraft 1.21.4: tree decorator and its context.
package net.minecraft;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
public abstract class class_4662 {
    protected abstract class_4663<?> method_28893();
    public abstract void method_23469(class_7402 context);
    /**
     * Holds only log positions; the game's context also gives leaf and root positions and tests
     * air against the level.
     */
    public static final class class_7402 {
        private final Predicate<class_2338> isAir;
        private final BiConsumer<class_2338, class_2680> setter;
        private final class_5819 random;
        private final List<class_2338> logs;
        public class_7402(Predicate<class_2338> isAir, BiConsumer<class_2338, class_2680> setter, class_5819 random, List<class_2338> logs) {
            this.isAir = isAir;
            this.setter = setter;
            this.random = random;
            this.logs = new ArrayList<>(logs);
            this.logs.sort(Comparator.comparingInt(class_2338::method_10264));
        }
        public class_5819 method_43320() {
            return random;
        }
        public List<class_2338> method_43321() {
            return logs;
        }
        public boolean method_43317(class_2338 pos) {
            return isAir.test(pos);
        }
        public void method_43318(class_2338 pos, class_2680 state) {
            setter.accept(pos, state);
        }
    }
}
