// Stand-in for Minecraft 1.21.4: honeycomb item.
package net.minecraft;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Optional;

public class class_5953 extends class_1792 {
    /**
     * Only one pair is waxable here, while the game's map covers every copper block.
     */
    public static final Supplier<BiMap<class_2248, class_2248>> field_29560 = Suppliers.memoize(() ->
            ImmutableBiMap.<class_2248, class_2248>builder()
                    .put(class_2246.field_27119, class_2246.field_27133)
                    .build());

    public class_5953(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = level.method_8320(pos);
        return Optional.ofNullable(field_29560.get().get(state.method_26204())).map(block -> block.method_34725(state)).map(waxed -> {
            // No sound, game event or advancement trigger follows here, unlike the game.
            if (!level.field_9236) {
                level.method_8652(pos, waxed, 11);
                class_1657 player = context.method_8036();
                if (player == null || !player.method_7337()) context.method_8041().method_7934(1);
            }
            return class_1269.field_5812;
        }).orElse(class_1269.field_5811);
    }
}
