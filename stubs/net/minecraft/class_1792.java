// Stand-in for Minecraft 1.21.4: item and its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 properties) {
        this.maxCount = properties.maxCount;
        this.maxDamage = properties.maxDamage;
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public int method_7882() { return maxCount; }

    public int method_7841() { return maxDamage; }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "item" : "item." + id.method_12836() + "." + id.method_12832();
    }

    @SuppressWarnings("unchecked")
    public class_6880.class_6883<class_1792> method_40131() {
        return (class_6880.class_6883<class_1792>) class_7923.field_41178.method_47983(this);
    }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;

        /**
         * The key is ignored here, while Minecraft's item properties keep it as the item's id.
         */
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
