/*
 * Holds tag keys in the item registry under the bignay namespace; the nested Items class groups
 * them by registry, and neither class can be instantiated.
 */
package com.syvotor.bignay.world.tags;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class BignayTags {
    private BignayTags() {
    }

    public static final class Items {
        /** Items drawn smaller on quad item frames. */
        public static final class_6862<class_1792> BIG_ITEMS = class_6862.method_40092(class_7924.field_41197, class_2960.method_43902("bignay", "big_items"));

        private Items() {
        }
    }
}
