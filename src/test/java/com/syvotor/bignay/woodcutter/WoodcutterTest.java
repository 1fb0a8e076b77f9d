/*
 * Drives the woodcutter through the test server player. open places the block, uses it with an
 * empty hand and returns the menu this leaves in P.field_7512. shiftIn fills hotbar slot 0 and
 * shift-clicks menu slot 29 to move that stack into the input. The tests compare the server and
 * client menus, click the screen at grid positions, and check selection, craft-all and shift-click
 * routing. They also check that each hollow log has a recipe in the server's recipe manager.
 */
package com.syvotor.bignay.woodcutter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.TestHost;
import com.syvotor.bignay.client.menu.WoodcutterMenu;
import com.syvotor.bignay.client.menu.WoodcutterScreen;
import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.world.blocks.HollowLogBlock;
import com.syvotor.bignay.world.recipes.WoodcuttingRecipe;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class WoodcutterTest {
    private static final class_3222 P = TestHost.get().player();

    private static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }

    private static int count(String id) {
        // Adds up counts across every main inventory stack of that item, so a crafted batch split
        // over several slots is still totalled.
        return P.method_31548().field_7547.stream().filter(s -> s.method_31574(item(id))).mapToInt(class_1799::method_7947).sum();
    }

    // Uses a woodcutter at x with an empty hand, then empties the inventory.
    private static WoodcutterMenu open(int x) {
        class_2338 pos = new class_2338(x, 64, 0);
        P.method_51469().method_8652(pos, BignayBlocks.WOODCUTTER.get().method_9564(), 3);
        P.field_13974.method_14262(P, P.method_51469(), class_1799.field_8037, class_1268.field_5808, new class_3965(new class_243(x, 64, 0), class_2350.field_11036, pos, false));
        // Clearing here keeps earlier tests' items out of later counts and slot checks.
        P.method_31548().method_5448();
        return (WoodcutterMenu) P.field_7512;
    }

    // The stack in hotbar slot 0 shift-clicked, as the server handles the click.
    private static void shiftIn(WoodcutterMenu menu, String id, int n) {
        P.method_31548().method_5447(0, new class_1799(item(id), n));
        menu.method_7601(P, 29);
        menu.method_7623();
    }

    @Test
    void logsAreCutThroughTheScreen() {
        Host host = TestHost.get();
        WoodcutterMenu server = open(3000);
        WoodcutterScreen screen = (WoodcutterScreen) host.client().field_1755;
        WoodcutterMenu client = (WoodcutterMenu) host.client().field_1724.field_7512;
        assertEquals("Woodcutter", screen.method_25440().getString());
        assertEquals(server.field_7763, client.field_7763);

        shiftIn(server, "oak_log", 10);
        List<class_1792> listed = client.getDisplayResults().stream().map(class_1799::method_7909).toList();
        assertEquals(Set.of(item("bignay:hollow_oak_log"), item("bignay:hollow_stripped_oak_log"), item("bignay:cavity_log")), Set.copyOf(listed));
        int i = listed.indexOf(item("bignay:hollow_oak_log"));
        // Buttons sit four per row, 16 pixels wide and 18 tall, starting 53 and 15 pixels into the
        // 176 by 166 panel; index 5 is clicked at offsets 69 and 33.
        assertTrue(screen.method_25402((screen.field_22789 - 176) / 2 + 53 + i % 4 * 16, (screen.field_22790 - 166) / 2 + 15 + i / 4 * 18, 0));
        assertEquals(i, server.getSelectedRecipeIndex());
        assertEquals(i, client.getSelectedRecipeIndex());
        assertTrue(client.method_7611(1).method_7677().method_31574(item("bignay:hollow_oak_log")));

        class_1735 result = server.method_7611(1);
        // Taking one result uses one log, 10 down to 9. That first item is not put into the
        // inventory, so the craft-all below yields exactly 9.
        result.method_7667(P, result.method_7671(1));
        assertEquals(9, server.method_7611(0).method_7677().method_7947());
        server.method_7601(P, 1);
        assertTrue(server.method_7611(0).method_7677().method_7960());
        assertEquals(9, count("bignay:hollow_oak_log"));

        shiftIn(server, "spruce_log", 3);
        // Key code 256 closes the screen: both the screen and the menu become null, and the 3
        // spruce logs go back to the inventory.
        screen.method_25404(256, 0, 0);
        assertNull(host.client().field_1755);
        assertNull(P.field_7512);
        assertEquals(3, count("spruce_log"));
    }

    @Test
    void everyWoodKindIsCutIntoItsHollowLog() {
        // The failure message names the hollow log block that lacks a woodcutting recipe.
        for (class_2248 hollow : HollowLogBlock.getLogs().keySet()) assertTrue(TestHost.get().server().method_3772().method_8126().stream()
                .anyMatch(r -> r.comp_1933() instanceof WoodcuttingRecipe w && w.getResult().method_31574(hollow.method_8389())), hollow.toString());
    }

    @Test
    void aNewItemTypeResetsTheSelectionAndAnOutOfRangeButtonChangesNothing() {
        WoodcutterMenu menu = open(3001);
        shiftIn(menu, "oak_log", 2);
        menu.method_7604(P, 1);
        class_1792 picked = menu.method_7611(1).method_7677().method_7909();
        // Indexes 3 and -1 return true but leave the selection and result at index 1.
        assertTrue(menu.method_7604(P, 3));
        assertTrue(menu.method_7604(P, -1));
        // Replacing the input with more of the same item keeps the selection; a different item
        // resets it to -1 and empties the result.
        menu.method_7611(0).method_7673(new class_1799(item("oak_log"), 5));
        assertEquals(1, menu.getSelectedRecipeIndex());
        assertEquals(picked, menu.method_7611(1).method_7677().method_7909());

        menu.method_7611(0).method_7673(new class_1799(item("spruce_log"), 5));
        assertEquals(-1, menu.getSelectedRecipeIndex());
        assertTrue(menu.method_7611(1).method_7677().method_7960());
    }

    @Test
    void craftAllStopsWhenTheInventoryIsFull() {
        WoodcutterMenu menu = open(3002);
        shiftIn(menu, "spruce_log", 5);
        class_1661 inv = P.method_31548();
        // Slots 1 to 35 hold shears and slot 0 holds 62 hollow logs, so craft-all can add only 2
        // of the 5 spruce logs' results. That leaves 3 logs.
        for (int i = 1; i < 36; i++) inv.method_5447(i, new class_1799(class_1802.field_8868));
        inv.method_5447(0, new class_1799(item("bignay:hollow_spruce_log"), 62));
        menu.method_7604(P, 0);
        menu.method_7601(P, 1);
        assertEquals(64, inv.method_5438(0).method_7947());
        assertEquals(3, menu.method_7611(0).method_7677().method_7947());

        // With nowhere to put output, a second craft-all returns an empty stack and consumes no
        // input.
        menu.method_7604(P, 0);
        assertTrue(menu.method_7601(P, 1).method_7960());
        assertEquals(3, menu.method_7611(0).method_7677().method_7947());
    }

    @Test
    void shiftClicksMoveBetweenInputInventoryAndHotbar() {
        WoodcutterMenu menu = open(3003);
        class_1661 inv = P.method_31548();
        shiftIn(menu, "oak_log", 4);
        assertEquals(4, menu.method_7611(0).method_7677().method_7947());
        inv.method_5447(9, new class_1799(class_1802.field_8868));
        // Menu slot 2 maps to inventory slot 9 and menu slot 29 to slot 0. The shears move between
        // them, and the input then goes to slot 10, the first free one.
        menu.method_7601(P, 2);
        assertTrue(inv.method_5438(0).method_31574(class_1802.field_8868));
        menu.method_7601(P, 29);
        assertTrue(inv.method_5438(9).method_31574(class_1802.field_8868));
        menu.method_7601(P, 0);
        assertTrue(menu.method_7611(0).method_7677().method_7960());
        assertEquals(4, inv.method_5438(10).method_7947());
    }
}
