/*
 * Declares each block of the mod as a named supplier in BLOCKS, grouped by use.
 * Bignay.onInitialize walks BLOCKS.getEntries(), stores each entry's key in BlockKeyRegistry and
 * then calls create(). Lambdas that build their own properties call BlockKeyRegistry.getAndClear
 * inside their body, so they read the key of the entry being created, and each create() depends on
 * the set call made just before it. Other registries reach the created blocks through these
 * constants, e.g. BignayBlockEntities for the signs and campfires.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.blocks.AncientVinesBlock;
import com.syvotor.bignay.world.blocks.AwakenedSoulSandBlock;
import com.syvotor.bignay.world.blocks.BasalticLavaBlock;
import com.syvotor.bignay.world.blocks.BulrushBlock;
import com.syvotor.bignay.world.blocks.CavityLog;
import com.syvotor.bignay.world.blocks.ChainsBlock;
import com.syvotor.bignay.world.blocks.ChimneyBlock;
import com.syvotor.bignay.world.blocks.CompressedStone;
import com.syvotor.bignay.world.blocks.CopperDiodeBlock;
import com.syvotor.bignay.world.blocks.HeadBlock;
import com.syvotor.bignay.world.blocks.HeavyChainBlock;
import com.syvotor.bignay.world.blocks.HollowLogBlock;
import com.syvotor.bignay.world.blocks.PotBlock;
import com.syvotor.bignay.world.blocks.RandomizerBlock;
import com.syvotor.bignay.world.blocks.TallBulrushBlock;
import com.syvotor.bignay.world.blocks.VerticalSlabBlock;
import com.syvotor.bignay.world.blocks.WallHeadBlock;
import com.syvotor.bignay.world.blocks.WaxBlock;
import com.syvotor.bignay.world.blocks.WitherBoneBlock;
import com.syvotor.bignay.world.blocks.WoodcutterBlock;
import com.syvotor.bignay.world.blocks.custom.AttachedPumpkinStemBlock;
import com.syvotor.bignay.world.blocks.custom.BarsBlock;
import com.syvotor.bignay.world.blocks.custom.BookshelfBlock;
import com.syvotor.bignay.world.blocks.custom.BuildingBlock;
import com.syvotor.bignay.world.blocks.custom.CampfiresBlock;
import com.syvotor.bignay.world.blocks.custom.ChiseledBookShelfBlock;
import com.syvotor.bignay.world.utils.BignayBlockSet;
import com.syvotor.bignay.world.utils.BignayWoodType;

import java.util.function.Supplier;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2349;
import net.minecraft.class_3417;
import net.minecraft.class_4970;
import net.minecraft.class_7713;
import net.minecraft.class_7715;
import net.minecraft.class_8162;
import com.syvotor.bignay.registry.core.BlockKeyRegistry;

/**
 * Holds only static constants and helpers; loading the class runs every block(...) call in
 * declaration order.
 */
public class BignayBlocks {

    /**
     * Declared first: the constants below register into it as the class initializes.
     */
    public static final Registrar<class_2248> BLOCKS = new Registrar<>();

    // Functional
    public static final RegistrySupplier<class_2248> WOODCUTTER = block("woodcutter", WoodcutterBlock::new);
    /**
     * Constructor references like this one need no-argument constructors; such blocks take their
     * key from BlockKeyRegistry themselves, relying on the set step in Bignay.onInitialize.
     */
    public static final RegistrySupplier<class_2248> CHIMNEY = block("chimney", ChimneyBlock::new);
    public static final RegistrySupplier<class_2248> POT = block("pot", PotBlock::new);
    public static final RegistrySupplier<class_2248> BOOKSHELF = block("bookshelf", BookshelfBlock::new);
    public static final RegistrySupplier<class_2248> CHISELED_BOOKSHELF = block("chiseled_bookshelf", ChiseledBookShelfBlock::new);
    /**
     * CAMPFIRE and SOUL_CAMPFIRE are both CampfiresBlock types and share the single CAMPFIRES
     * block entity type.
     */
    public static final RegistrySupplier<class_2248> CAMPFIRE = block("campfire", CampfiresBlock::new);
    public static final RegistrySupplier<class_2248> SOUL_CAMPFIRE = block("soul_campfire", CampfiresBlock.SoulCampfire::new);
    /**
     * Properties are copied from class_2246.field_10340 by method_9630 and given the pending key
     * by method_63500; getAndClear sits inside the lambda, so it runs when create() is called for
     * this entry, not when the class loads.
     */
    public static final RegistrySupplier<class_2248> VERDANT_HANGING_SIGN = block("verdant_hanging_sign",
            () -> new class_7713(BignayWoodType.VERDANT, class_4970.class_2251.method_9630(class_2246.field_10340).method_63500(BlockKeyRegistry.getAndClear())));
    /**
     * Paired with VERDANT_HANGING_SIGN under the same BignayWoodType.VERDANT and the same block
     * entity type.
     */
    public static final RegistrySupplier<class_2248> VERDANT_WALL_HANGING_SIGN = block("verdant_wall_hanging_sign",
            () -> new class_7715(BignayWoodType.VERDANT, class_4970.class_2251.method_9630(class_2246.field_10340).method_63500(BlockKeyRegistry.getAndClear())));
    /**
     * Same key pattern as the signs, with BignayWoodType.NETHER_BRICK_WOOD_TYPE as the gate's wood
     * type.
     */
    public static final RegistrySupplier<class_2248> NETHER_BRICK_FENCE_GATE = block("nether_brick_fence_gate",
            () -> new class_2349(BignayWoodType.NETHER_BRICK_WOOD_TYPE, class_4970.class_2251.method_9630(class_2246.field_10340).method_63500(BlockKeyRegistry.getAndClear())));

    // Redstone
    public static final RegistrySupplier<class_2248> RANDOMIZER = block("randomizer", RandomizerBlock::new);
    public static final RegistrySupplier<class_2248> COPPER_DIODE = block("copper_diode", CopperDiodeBlock::new);
    /**
     * Built like the signs, with BignayBlockSet.DEEPSLATE and the integer 20 passed straight to
     * class_2269.
     */
    public static final RegistrySupplier<class_2248> DEEPSLATE_BUTTON = block("deepslate_button",
            () -> new class_2269(BignayBlockSet.DEEPSLATE, 20, class_4970.class_2251.method_9630(class_2246.field_10340).method_63500(BlockKeyRegistry.getAndClear())));

    // Building
    public static final RegistrySupplier<class_2248> STONE_VERTICAL_SLAB = block("stone_vertical_slab", VerticalSlabBlock::new);
    public static final RegistrySupplier<class_2248> COMPRESSED_STONE = block("compressed_stone", CompressedStone::new);
    public static final RegistrySupplier<class_2248> CHAINS = block("chains", ChainsBlock::new);
    public static final RegistrySupplier<class_2248> HEAVY_CHAIN = block("heavy_chain", HeavyChainBlock::new);
    public static final RegistrySupplier<class_2248> BARS = block("bars", BarsBlock::new);
    /**
     * Unlike the lambdas above, this one passes class_2246.field_10340 to BuildingBlock and leaves
     * any key handling to that constructor.
     */
    public static final RegistrySupplier<class_2248> POLISHED_STONE = block("polished_stone", () -> new BuildingBlock(class_2246.field_10340));

    // Natural
    public static final RegistrySupplier<class_2248> ANCIENT_VINES = block("ancient_vines", AncientVinesBlock::new);
    public static final RegistrySupplier<class_2248> AWAKENED_SOUL_SAND = block("awakened_soul_sand", AwakenedSoulSandBlock::new);
    public static final RegistrySupplier<class_2248> BASALTIC_LAVA = block("basaltic_lava", BasalticLavaBlock::new);
    public static final RegistrySupplier<class_2248> BULRUSH = block("bulrush", BulrushBlock::new);
    public static final RegistrySupplier<class_2248> TALL_BULRUSH = block("tall_bulrush", TallBulrushBlock::new);
    public static final RegistrySupplier<class_2248> WAX = block("wax", WaxBlock::new);
    public static final RegistrySupplier<class_2248> WITHER_BONE = block("wither_bone", WitherBoneBlock::new);
    /**
     * Same shape as POLISHED_STONE: CavityLog gets class_2246.field_10340 and no key from this
     * lambda.
     */
    public static final RegistrySupplier<class_2248> CAVITY_LOG = block("cavity_log", () -> new CavityLog(class_2246.field_10340));
    /**
     * The first two strings equal the ids of this entry and of COMPRESSED_STONE, so renaming
     * either id means checking this call too.
     */
    public static final RegistrySupplier<class_2248> ATTACHED_PUMPKIN_STEM = block("attached_pumpkin_stem",
            () -> new AttachedPumpkinStemBlock("attached_pumpkin_stem", "compressed_stone", "wither_bone_meal"));
    /**
     * class_2246.field_10534 is used twice, as the first constructor argument and as the source of
     * the copied properties; the key pattern matches the signs.
     */
    public static final RegistrySupplier<class_2248> SUSPICIOUS_RED_SAND = block("suspicious_red_sand",
            () -> new class_8162(class_2246.field_10534, class_3417.field_14541, class_3417.field_14664,
                    class_4970.class_2251.method_9630(class_2246.field_10534).method_63500(BlockKeyRegistry.getAndClear())));

    // Hollow logs: each with its stripped partner, see HollowLogBlock.getLogs
    public static final RegistrySupplier<class_2248> HOLLOW_ACACIA_LOG = block("hollow_acacia_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_ACACIA_LOG = block("hollow_stripped_acacia_log", HollowLogBlock::new);
    /**
     * Bamboo uses the _block suffix rather than _log; only the hollow_ and hollow_stripped_
     * prefixes are shared with the other ids.
     */
    public static final RegistrySupplier<class_2248> HOLLOW_BAMBOO_BLOCK = block("hollow_bamboo_block", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_BAMBOO_BLOCK = block("hollow_stripped_bamboo_block", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_BIRCH_LOG = block("hollow_birch_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_BIRCH_LOG = block("hollow_stripped_birch_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_CHERRY_LOG = block("hollow_cherry_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_CHERRY_LOG = block("hollow_stripped_cherry_log", HollowLogBlock::new);
    /**
     * Stem woods use _stem in their ids: crimson here, verdant and warped below.
     */
    public static final RegistrySupplier<class_2248> HOLLOW_CRIMSON_STEM = block("hollow_crimson_stem", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_CRIMSON_STEM = block("hollow_stripped_crimson_stem", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_DARK_OAK_LOG = block("hollow_dark_oak_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_DARK_OAK_LOG = block("hollow_stripped_dark_oak_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_JUNGLE_LOG = block("hollow_jungle_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_JUNGLE_LOG = block("hollow_stripped_jungle_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_MANGROVE_LOG = block("hollow_mangrove_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_MANGROVE_LOG = block("hollow_stripped_mangrove_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_OAK_LOG = block("hollow_oak_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_OAK_LOG = block("hollow_stripped_oak_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_SPRUCE_LOG = block("hollow_spruce_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_SPRUCE_LOG = block("hollow_stripped_spruce_log", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_VERDANT_STEM = block("hollow_verdant_stem", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_VERDANT_STEM = block("hollow_stripped_verdant_stem", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_WARPED_STEM = block("hollow_warped_stem", HollowLogBlock::new);
    public static final RegistrySupplier<class_2248> HOLLOW_STRIPPED_WARPED_STEM = block("hollow_stripped_warped_stem", HollowLogBlock::new);

    // Heads: a standing head and a wall head each, sharing one item (see BignayItems)
    public static final RegistrySupplier<class_2248> BLAZE_HEAD = head("blaze_head");
    public static final RegistrySupplier<class_2248> BLAZE_WALL_HEAD = wallHead("blaze_wall_head");
    public static final RegistrySupplier<class_2248> CAVE_SPIDER_HEAD = head("cave_spider_head");
    public static final RegistrySupplier<class_2248> CAVE_SPIDER_WALL_HEAD = wallHead("cave_spider_wall_head");
    public static final RegistrySupplier<class_2248> DROWNED_HEAD = head("drowned_head");
    public static final RegistrySupplier<class_2248> DROWNED_WALL_HEAD = wallHead("drowned_wall_head");
    public static final RegistrySupplier<class_2248> ENDERMAN_HEAD = head("enderman_head");
    public static final RegistrySupplier<class_2248> ENDERMAN_WALL_HEAD = wallHead("enderman_wall_head");
    public static final RegistrySupplier<class_2248> HUSK_HEAD = head("husk_head");
    public static final RegistrySupplier<class_2248> HUSK_WALL_HEAD = wallHead("husk_wall_head");
    public static final RegistrySupplier<class_2248> MAGMA_CUBE_HEAD = head("magma_cube_head");
    public static final RegistrySupplier<class_2248> MAGMA_CUBE_WALL_HEAD = wallHead("magma_cube_wall_head");
    public static final RegistrySupplier<class_2248> SLIME_HEAD = head("slime_head");
    public static final RegistrySupplier<class_2248> SLIME_WALL_HEAD = wallHead("slime_wall_head");
    public static final RegistrySupplier<class_2248> SPIDER_HEAD = head("spider_head");
    public static final RegistrySupplier<class_2248> SPIDER_WALL_HEAD = wallHead("spider_wall_head");
    /**
     * Skull ids keep the skull word in both forms, stray_skull and stray_wall_skull, and bogged
     * follows the same pattern.
     */
    public static final RegistrySupplier<class_2248> STRAY_SKULL = head("stray_skull");
    public static final RegistrySupplier<class_2248> STRAY_WALL_SKULL = wallHead("stray_wall_skull");
    public static final RegistrySupplier<class_2248> BOGGED_SKULL = head("bogged_skull");
    public static final RegistrySupplier<class_2248> BOGGED_WALL_SKULL = wallHead("bogged_wall_skull");

    /**
     * Every constant passes through here, so BLOCKS.getEntries() covers all of them; the supplier
     * is handed to the Registrar as it is.
     */
    private static RegistrySupplier<class_2248> block(String id, Supplier<class_2248> supplier) {
        return BLOCKS.register(id, supplier);
    }

    /**
     * Each call makes its own lambda, so every head entry creates a separate HeadBlock from
     * class_2246.field_10340.
     */
    private static RegistrySupplier<class_2248> head(String id) {
        return block(id, () -> new HeadBlock(class_2246.field_10340));
    }

    /**
     * Mirror of head for wall heads, built as WallHeadBlock from the same class_2246.field_10340.
     */
    private static RegistrySupplier<class_2248> wallHead(String id) {
        return block(id, () -> new WallHeadBlock(class_2246.field_10340));
    }
}
