/*
 * Declares the mod's items as deferred entries of ITEMS, in field order, through the item(),
 * head() and bucket() helpers. Each helper builds its object's settings from the same
 * "bignay:<id>" key the entry is registered under. Factories run only when the start creates each
 * entry, so head items and block items can call get() on BignayBlocks entries, provided those
 * blocks were created first. registerBlockItems() appends one plain block item per remaining block
 * and has to run before ITEMS is registered.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.items.PumpkinPatternItem;
import com.syvotor.bignay.world.items.WitherBoneMealItem;
import com.syvotor.bignay.world.items.frames.GlowQuadItemFrameItem;
import com.syvotor.bignay.world.items.frames.QuadItemFrameItem;
import com.syvotor.bignay.world.items.instruments.CopperHornInstrument;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1785;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1792;
import net.minecraft.class_1657;
import net.minecraft.class_1827;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class BignayItems {

    public static final Registrar<class_1792> ITEMS = new Registrar<>();

    /**
     * Blocks that get no block item of their own; heads and wall heads share the item of head().
     */
    public static final Set<String> NO_BLOCK_ITEM = Set.of("verdant_wall_hanging_sign", "attached_pumpkin_stem");

    public static final RegistrySupplier<class_1792> COPPER_HORN = item("copper_horn", key -> new class_1792(settings(key).method_7889(1)) {
        @Override
        public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
            // The index comes from level.field_9229, bounded by MELODY.size(), which BignaySounds
            // fills with 10 entries, so CopperHornInstrument.get must accept every index below
            // that count.
            var horn = CopperHornInstrument.get(level.field_9229.method_43048(BignaySounds.MELODY.size()));
            // The instrument's comp_752 value is divided by 16 as a float, so 64 gives 4.0F and 32
            // gives 2.0F; the next argument is fixed at 1.0F, and null is passed where a player
            // could go.
            level.method_8396(null, player.method_24515(), horn.comp_750().comp_349(), class_3419.field_15247, horn.comp_752() / 16.0F, 1.0F);
            return class_1269.field_21466;
        }
    });
    public static final RegistrySupplier<class_1792> WITHER_BONE_MEAL = item("wither_bone_meal", WitherBoneMealItem::new);
    public static final RegistrySupplier<class_1792> QUAD_ITEM_FRAME = item("quad_item_frame", key -> new QuadItemFrameItem(settings(key)));
    public static final RegistrySupplier<class_1792> GLOW_QUAD_ITEM_FRAME = item("glow_quad_item_frame", key -> new GlowQuadItemFrameItem(settings(key)));

    /**
     * One item per PumpkinPatternItem.Pattern constant, in enum order, under that constant's
     * itemId(); adding a constant adds an item, and two constants with the same itemId would give
     * two entries with one id.
     */
    public static final List<RegistrySupplier<class_1792>> PUMPKIN_PATTERNS = Arrays.stream(PumpkinPatternItem.Pattern.values())
            .map(p -> item(p.itemId(), key -> new PumpkinPatternItem(p, settings(key)))).toList();

    // Mob buckets
    public static final RegistrySupplier<class_1792> SQUID_BUCKET = bucket("squid_bucket", class_1299.field_6114, class_3612.field_15910);
    public static final RegistrySupplier<class_1792> GLOW_SQUID_BUCKET = bucket("glow_squid_bucket", class_1299.field_28402, class_3612.field_15910);
    public static final RegistrySupplier<class_1792> TURTLE_BUCKET = bucket("turtle_bucket", class_1299.field_6113, class_3612.field_15910);
    /**
     * Slime and magma cube buckets pass class_3612.field_15906, the value bucket() tests to take
     * its own path in method_7884; the three buckets above pass field_15910 and keep the inherited
     * behaviour.
     */
    public static final RegistrySupplier<class_1792> SLIME_BUCKET = bucket("slime_bucket", class_1299.field_6069, class_3612.field_15906);
    public static final RegistrySupplier<class_1792> MAGMA_CUBE_BUCKET = bucket("magma_cube_bucket", class_1299.field_6102, class_3612.field_15906);

    // Pottery sherds, given their patterns by DecoratedPotPatternsMixin
    public static final RegistrySupplier<class_1792> SHINE_POTTERY_SHERD = item("shine_pottery_sherd", key -> new class_1792(settings(key)));
    public static final RegistrySupplier<class_1792> CANOPY_POTTERY_SHERD = item("canopy_pottery_sherd", key -> new class_1792(settings(key)));
    public static final RegistrySupplier<class_1792> MIMIC_POTTERY_SHERD = item("mimic_pottery_sherd", key -> new class_1792(settings(key)));
    public static final RegistrySupplier<class_1792> OVERGROWTH_POTTERY_SHERD = item("overgrowth_pottery_sherd", key -> new class_1792(settings(key)));
    public static final RegistrySupplier<class_1792> THICKET_POTTERY_SHERD = item("thicket_pottery_sherd", key -> new class_1792(settings(key)));
    public static final RegistrySupplier<class_1792> QUENCH_POTTERY_SHERD = item("quench_pottery_sherd", key -> new class_1792(settings(key)));

    // Heads: one item places the standing head, or the wall head on a wall
    public static final RegistrySupplier<class_1792> BLAZE_HEAD = head("blaze_head", BignayBlocks.BLAZE_HEAD, BignayBlocks.BLAZE_WALL_HEAD);
    public static final RegistrySupplier<class_1792> CAVE_SPIDER_HEAD = head("cave_spider_head", BignayBlocks.CAVE_SPIDER_HEAD, BignayBlocks.CAVE_SPIDER_WALL_HEAD);
    public static final RegistrySupplier<class_1792> DROWNED_HEAD = head("drowned_head", BignayBlocks.DROWNED_HEAD, BignayBlocks.DROWNED_WALL_HEAD);
    public static final RegistrySupplier<class_1792> ENDERMAN_HEAD = head("enderman_head", BignayBlocks.ENDERMAN_HEAD, BignayBlocks.ENDERMAN_WALL_HEAD);
    public static final RegistrySupplier<class_1792> HUSK_HEAD = head("husk_head", BignayBlocks.HUSK_HEAD, BignayBlocks.HUSK_WALL_HEAD);
    public static final RegistrySupplier<class_1792> MAGMA_CUBE_HEAD = head("magma_cube_head", BignayBlocks.MAGMA_CUBE_HEAD, BignayBlocks.MAGMA_CUBE_WALL_HEAD);
    public static final RegistrySupplier<class_1792> SLIME_HEAD = head("slime_head", BignayBlocks.SLIME_HEAD, BignayBlocks.SLIME_WALL_HEAD);
    public static final RegistrySupplier<class_1792> SPIDER_HEAD = head("spider_head", BignayBlocks.SPIDER_HEAD, BignayBlocks.SPIDER_WALL_HEAD);
    /**
     * registerBlockItems() skips block ids ending in "_head" or "_skull", so head and skull blocks
     * named that way get only the item head() builds here; a block id with another ending would
     * get a second item.
     */
    public static final RegistrySupplier<class_1792> STRAY_SKULL = head("stray_skull", BignayBlocks.STRAY_SKULL, BignayBlocks.STRAY_WALL_SKULL);
    public static final RegistrySupplier<class_1792> BOGGED_SKULL = head("bogged_skull", BignayBlocks.BOGGED_SKULL, BignayBlocks.BOGGED_WALL_SKULL);

    /**
     * Builds the key "bignay:<id>" in the class_7924.field_41197 registry; item() passes this same
     * key to settings(), so the built object carries the id it is registered under.
     */
    public static class_5321<class_1792> key(String id) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_43902("bignay", id));
    }

    /**
     * A fresh settings object per call that already holds the key; callers may chain more settings
     * onto it, as the copper horn and the buckets do with method_7889(1).
     */
    private static class_1792.class_1793 settings(class_5321<class_1792> key) {
        return new class_1792.class_1793().method_63686(key);
    }

    private static RegistrySupplier<class_1792> item(String id, Function<class_5321<class_1792>, class_1792> factory) {
        // The factory is wrapped, not called, so key(id) and the object are made only when the
        // start calls create(); until then get() on the returned supplier throws
        // IllegalStateException.
        return ITEMS.register(id, () -> factory.apply(key(id)));
    }

    private static RegistrySupplier<class_1792> head(String id, RegistrySupplier<class_2248> head, RegistrySupplier<class_2248> wallHead) {
        // head.get() and wallHead.get() run inside the factory, so both block entries must already
        // be created when this item is created, otherwise get() throws; class_2350.field_11033 is
        // passed as the direction argument.
        return item(id, key -> new class_1827(head.get(), wallHead.get(), class_2350.field_11033, settings(key)));
    }

    private static RegistrySupplier<class_1792> bucket(String id, class_1299<?> mob, class_3611 fluid) {
        // Each bucket is an anonymous subclass that captures fluid, so one body serves all five
        // buckets; mob, fluid and class_3417.field_14568 go to the superclass unchanged.
        return item(id, key -> new class_1785(mob, fluid, class_3417.field_14568, settings(key).method_7889(1)) {
            // A bucket with no fluid lets its mob out in front of the clicked face.
            @Override
            public class_1269 method_7884(class_1838 context) {
                // Only the no-fluid case is handled here; any other fluid hands the whole use to
                // the superclass.
                if (fluid != class_3612.field_15906) return super.method_7884(context);
                // The target is the neighbour of the clicked block on the clicked side, e.g.
                // clicking the top face of the block at (0, 64, 0) gives (0, 65, 0).
                class_2338 pos = context.method_8037().method_10093(context.method_8038());
                class_1657 player = context.method_8036();
                // method_7728 runs before method_7727, both with the same level and target
                // position, and player may still be null here.
                method_7728(player, context.method_8045(), context.method_8041(), pos);
                method_7727(player, context.method_8045(), pos);
                // The used hand gets a new field_8550 stack only when there is a player and
                // method_7337() is false; with no player the held stack is left as it is.
                if (player != null && !player.method_7337()) player.method_6122(context.method_20287(), new class_1799(class_1802.field_8550));
                // field_5812 is returned on every path through the no-fluid branch, whether or not
                // a player was present.
                return class_1269.field_5812;
            }
        });
    }

    /**
     * A block item for each registered block that has none of its own, under the block's id.
     */
    public static void registerBlockItems() {
        // Walks BignayBlocks.BLOCKS in declaration order; this must run before the start registers
        // ITEMS, because item() only appends to the list the start reads, and each further call
        // appends again.
        for (RegistrySupplier<class_2248> block : BignayBlocks.BLOCKS.getEntries()) {
            // Ids in NO_BLOCK_ITEM are skipped, as are ids ending in "_head" or "_skull", e.g. an
            // id "stray_wall_skull" would get no item here.
            if (!NO_BLOCK_ITEM.contains(block.getId()) && !block.getId().endsWith("_head") && !block.getId().endsWith("_skull")) {
                // The block item takes the block's own id, so its item key matches the block's;
                // block.get() is deferred into the factory like every other item here.
                item(block.getId(), key -> new class_1747(block.get(), settings(key)));
            }
        }
    }
}
