/*
 * Boots the shared test host and checks startup in two ways. First, the set of mixins the host
 * reports as applied must equal exactly the set named in the mixin config. Second, every entry
 * each Registrar declares must be the very object found in the matching game registry under the
 * bignay namespace. The woodcutting recipe type is checked on its own because no Registrar in the
 * map covers its registry.
 */
package com.syvotor.bignay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvotor.bignay.registry.BignayBlockEntities;
import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.registry.BignayEntityTypes;
import com.syvotor.bignay.registry.BignayItems;
import com.syvotor.bignay.registry.BignayMenus;
import com.syvotor.bignay.registry.BignayRecipes;
import com.syvotor.bignay.registry.BignaySounds;
import com.syvotor.bignay.registry.BignayStructurePieces;
import com.syvotor.bignay.registry.BignayStructureTypes;
import com.syvotor.bignay.registry.BignayTreeDecorators;
import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;

import java.io.InputStreamReader;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.fabricmc.loader.Host;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void bootAppliesEveryMixinAndRegistersEveryEntryUnderBignay() throws Exception {
        Host host = TestHost.get();

        // The mixin config is read from the test classpath; if the resource is absent,
        // getResourceAsStream yields null and building the reader fails before any assertion runs.
        JsonObject config = JsonParser.parseReader(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("bignay.mixins.json"))).getAsJsonObject();
        Set<String> listed = new TreeSet<>();
        // Both the "mixins" and "client" arrays are prefixed with the config's "package" value to
        // form fully qualified names; the TreeSet merges any name listed twice.
        for (String side : new String[]{"mixins", "client"}) {
            for (JsonElement name : config.getAsJsonArray(side)) listed.add(config.get("package").getAsString() + "." + name.getAsString());
        }
        // This is set equality, so a listed mixin that never applied and an applied mixin that is
        // not listed both fail the test.
        assertEquals(listed, host.appliedMixins());

        // Pairs each game registry with the Registrar that fills it; Map.of throws on a duplicate
        // key, so each registry can appear only once.
        Map<class_2378<?>, Registrar<?>> registrars = Map.of(
                class_7923.field_41172, BignaySounds.SOUNDS,
                class_7923.field_41175, BignayBlocks.BLOCKS,
                class_7923.field_41178, BignayItems.ITEMS,
                class_7923.field_41181, BignayBlockEntities.BLOCK_ENTITIES,
                class_7923.field_41177, BignayEntityTypes.ENTITY_TYPES,
                class_7923.field_41187, BignayMenus.MENUS,
                class_7923.field_41189, BignayRecipes.RECIPE_SERIALIZERS,
                class_7923.field_41153, BignayTreeDecorators.TREE_DECORATORS,
                class_7923.field_41147, BignayStructureTypes.STRUCTURE_TYPES,
                class_7923.field_41146, BignayStructurePieces.STRUCTURE_PIECES);
        for (Map.Entry<class_2378<?>, Registrar<?>> kind : registrars.entrySet()) {
            // An empty Registrar would let the inner loop pass with nothing checked, so an empty
            // Registrar counts as a failure in its own right.
            assertFalse(kind.getValue().getEntries().isEmpty());
            for (RegistrySupplier<?> entry : kind.getValue().getEntries()) {
                // assertSame requires identity rather than equality, so the supplier must return
                // the exact instance registered as bignay:<id>; the id is also the failure
                // message.
                assertSame(entry.get(), kind.getKey().method_63535(class_2960.method_43902("bignay", entry.getId())), entry.getId());
            }
        }
        // Recipe types are not in the map above, so this lookup checks the woodcutting type
        // against its registry directly.
        assertSame(BignayRecipes.WOODCUTTING_TYPE.get(), class_7923.field_41188.method_63535(class_2960.method_43902("bignay", "woodcutting")));
    }
}
