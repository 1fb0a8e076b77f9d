/*
 * Main initializer, run once by Fabric at load. It reads the config, creates the entries of each
 * Registrar listed here into the matching game registry, registers the three payload types and
 * hands BignayNetworking senders built on them, then hooks commands, player join and entity use.
 * Blocks get their own loop because each needs its key in BlockKeyRegistry before creation, and
 * block entities follow blocks because their suppliers look blocks up. Last, each item joins the
 * creative tabs that it, or for a block item its block, asks for.
 */
package com.syvotor.bignay;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.network.BignayNetworking;
import com.syvotor.bignay.network.ConfigSyncPacket;
import com.syvotor.bignay.network.TotemActivationPacket;
import com.syvotor.bignay.network.WoodcutterRecipesPacket;
import com.syvotor.bignay.registry.BignayBlockEntities;
import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.registry.BignayCommands;
import com.syvotor.bignay.registry.BignayEntityTypes;
import com.syvotor.bignay.registry.BignayItems;
import com.syvotor.bignay.registry.BignayMenus;
import com.syvotor.bignay.registry.BignayRecipes;
import com.syvotor.bignay.registry.BignaySounds;
import com.syvotor.bignay.registry.BignayStructurePieces;
import com.syvotor.bignay.registry.BignayStructureTypes;
import com.syvotor.bignay.registry.BignayTreeDecorators;
import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.items.tabs.CreativeTabProvider;
import com.syvotor.bignay.world.utils.MobBucketingManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Hooks;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class Bignay implements ModInitializer {
    public static final String MOD_ID = "bignay";

    @Override
    public void onInitialize() {
        // Runs before anything is registered; a read or reflection failure comes out as
        // IllegalStateException and stops initialization here.
        BignayConfig.load(FabricLoader.getInstance().getConfigDir().resolve("bignay.json"));

        register(class_7923.field_41172, BignaySounds.SOUNDS);
        // Each block's constructor takes its key from BlockKeyRegistry, so the key is set just before.
        for (RegistrySupplier<class_2248> block : BignayBlocks.BLOCKS.getEntries()) {
            BlockKeyRegistry.set(class_5321.method_29179(class_7924.field_41254, id(block)));
            class_2378.method_10230(class_7923.field_41175, id(block), block.create());
        }
        // Runs before ITEMS is registered below, so any block items it adds to BignayItems are
        // covered by that pass.
        BignayItems.registerBlockItems();
        register(class_7923.field_41178, BignayItems.ITEMS);
        // Must follow the block loop: the block entity suppliers call get() on BignayBlocks
        // constants to build their block sets.
        register(class_7923.field_41181, BignayBlockEntities.BLOCK_ENTITIES);
        register(class_7923.field_41177, BignayEntityTypes.ENTITY_TYPES);
        register(class_7923.field_41187, BignayMenus.MENUS);
        register(class_7923.field_41188, BignayRecipes.RECIPE_TYPES);
        register(class_7923.field_41189, BignayRecipes.RECIPE_SERIALIZERS);
        register(class_7923.field_41153, BignayTreeDecorators.TREE_DECORATORS);
        register(class_7923.field_41147, BignayStructureTypes.STRUCTURE_TYPES);
        register(class_7923.field_41146, BignayStructurePieces.STRUCTURE_PIECES);

        Hooks.registerPayload(ConfigSyncPacket.TYPE, ConfigSyncPacket.CODEC);
        Hooks.registerPayload(WoodcutterRecipesPacket.TYPE, WoodcutterRecipesPacket.CODEC);
        Hooks.registerPayload(TotemActivationPacket.TYPE, TotemActivationPacket.CODEC);
        // BignayNetworking is handed a callback rather than Hooks itself; each call wraps the
        // stack in a TotemActivationPacket and sends it to that one player.
        BignayNetworking.init((player, stack) -> Hooks.sendToClient(player, new TotemActivationPacket(stack)));
        BignayNetworking.initWoodcutter((player, results) -> Hooks.sendToClient(player, new WoodcutterRecipesPacket(results)));

        Hooks.COMMANDS.add(BignayCommands::register);
        // Each joining player is sent a ConfigSyncPacket built from this side's config, which
        // BignayClient hands to ConfigSyncPacket.apply.
        Hooks.JOIN.add(player -> Hooks.sendToClient(player, ConfigSyncPacket.fromServerConfig()));
        Hooks.USE_ENTITY.add((player, level, hand, entity) -> {
            class_1799 held = player.method_5998(hand);
            // Subclasses (glow squid, magma cube) first.
            boolean bucketed = MobBucketingManager.tryBucketGlowSquid(player, hand, entity, held)
                    || MobBucketingManager.tryBucketSquid(player, hand, entity, held)
                    || MobBucketingManager.tryBucketTurtle(player, hand, entity, held)
                    || MobBucketingManager.tryBucketMagmaCube(player, hand, entity, held)
                    || MobBucketingManager.tryBucketSlime(player, hand, entity, held);
            // The || chain skips the later tries once one returns true; field_5812 is returned in
            // that case, field_5811 otherwise.
            return bucketed ? class_1269.field_5812 : class_1269.field_5811;
        });

        for (RegistrySupplier<class_1792> item : BignayItems.ITEMS.getEntries()) {
            // For a class_1747 the object from method_7711 is checked instead, so a block
            // implementing CreativeTabProvider places its own item; a block listing two tabs puts
            // its item in both.
            Object source = item.get() instanceof class_1747 blockItem ? blockItem.method_7711() : item.get();
            if (source instanceof CreativeTabProvider provider) {
                for (class_5321<class_1761> tab : provider.getCreativeTabs()) Hooks.addToTab(tab, item.get());
            }
        }
    }

    /**
     * Pairs MOD_ID with the entry's own id, e.g. "bignay" and "woodcutter"; used for keys and
     * registration alike, so the two match.
     */
    private static class_2960 id(RegistrySupplier<?> entry) {
        return class_2960.method_43902(MOD_ID, entry.getId());
    }

    /**
     * The ? super T bound lets a registry typed to a supertype take this Registrar's entries;
     * create() is called once per entry.
     */
    private static <T> void register(class_2378<? super T> registry, Registrar<T> registrar) {
        for (RegistrySupplier<T> entry : registrar.getEntries()) {
            class_2378.method_10230(registry, id(entry), entry.create());
        }
    }
}
