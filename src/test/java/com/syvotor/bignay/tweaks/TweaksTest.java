/*
 * Checks each configurable tweak by running the same action with the option off and then on. set
 * records an option's value the first time it is changed in a test, and restore writes those
 * values back afterwards, so options can be flipped freely, even after a config file is loaded.
 * snap and since capture the entities that one action spawns and render them as strings. useOn
 * sends a server player's use through the server interaction manager and any other player's use
 * straight to the item's method_7884, which lets client-side use be checked on its own. Other
 * tests cover anvil cost, stack sizes, dispensers, creeper head drops, totems, pearl advancements,
 * chat history and block entities.
 */
package com.syvotor.bignay.tweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.syvotor.bignay.TestHost;
import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.config.BignayConfig.Option;
import com.syvotor.bignay.registry.BignayBlocks;

import java.nio.file.Files;
import java.util.*;

import net.fabricmc.loader.Hooks;
import net.fabricmc.loader.Host;
import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TweaksTest {
    static final Host H = TestHost.get();
    static final class_3218 L = H.player().method_51469();
    static final BignayConfig.Tweaks T = BignayConfig.tweaks;
    static final class_1268 MAIN = class_1268.field_5808;
    /**
     * Holds one entry per option per test instance; putIfAbsent keeps the pre-test value even when
     * set is called several times in one test.
     */
    final Map<Option<Boolean>, Boolean> old = new HashMap<>();

    void set(Option<Boolean> o, boolean v) {
        old.putIfAbsent(o, o.get());
        o.set(v);
    }

    @AfterEach
    void restore() { old.forEach(Option::set); }

    static class_1792.class_1793 P() { return new class_1792.class_1793(); }

    static class_1799 st(class_1792 item, int n) { return new class_1799(item, n); }

    /**
     * Copies the entity iterable into a list so since can compare it with a later one.
     */
    static List<class_1297> snap() {
        List<class_1297> all = new ArrayList<>();
        L.method_27909().forEach(all::add);
        return all;
    }

    /**
     * Keeps only entities that are not in the earlier list, so the result lists what the action
     * spawned, for example "item 1 minecraft:shears".
     */
    static List<String> since(List<class_1297> before) {
        return snap().stream().filter(e -> !before.contains(e)).map(Object::toString).toList();
    }

    /**
     * Left slot holds shears given method_7974(10) and leftCost as its field_49639 component;
     * right slot holds fresh shears.
     */
    static class_1706 anvil(int leftCost) {
        class_1706 menu = new class_1706(1, H.player().method_31548());
        class_1799 left = st(class_1802.field_8868, 1);
        left.method_7974(10);
        left.method_57379(class_9334.field_49639, leftCost);
        menu.method_7611(1).method_7673(st(class_1802.field_8868, 1));
        menu.method_7611(0).method_7673(left);
        return menu;
    }

    @Test
    void anvil() {
        class_310 c = H.client();
        for (boolean on : new boolean[]{true, false}) {
            set(T.anvilNoTooExpensiveLimit, on);
            class_1706 menu = anvil(38);
            // With the option on, leftCost 37, 38 and 39 give totals of 39, 48 and 49; with it
            // off, 38 gives 40 and the output slot stays empty.
            assertEquals(on ? 48 : 40, menu.method_17369());
            assertEquals(on, menu.method_7611(2).method_7681());
            // Opens the screen, renders one frame, joins the recorded draw lines and closes the
            // screen again before asserting on the text.
            c.method_1507(new class_471(menu, H.player().method_31548(), class_2561.method_43470("")));
            c.method_1523(false);
            String d = String.join("\n", c.method_1522().drawn);
            c.method_1507(null);
            assertEquals(!on, d.contains("container.repair.expensive"));
            assertEquals(on, d.contains("container.repair.cost"));
        }
        set(T.anvilNoTooExpensiveLimit, true);
        assertEquals(39, anvil(37).method_17369());
        assertEquals(49, anvil(39).method_17369());
    }

    @Test
    void stackSizes() throws Exception {
        set(T.increasedPotionStackSize, true);
        set(T.increasedBedStackSize, false);
        // The file sets the opposite of the values just set in memory; after load and the JOIN
        // hooks, the potion stack allows 1 and the bed stack 16.
        var file = Files.createTempFile("t7", ".json");
        Files.writeString(file, "{\"tweaks\":{\"increasedPotionStackSize\":false,\"increasedBedStackSize\":true}}");
        BignayConfig.load(file);
        Hooks.JOIN.forEach(h -> h.accept(H.player()));
        class_1799 potion = st(class_1802.field_8574, 1), bed = st(new class_1748(class_2246.field_10446, P().method_7889(1)), 1);
        assertEquals(List.of(1, 16), List.of(potion.method_7914(), bed.method_7914()));
        set(T.increasedPotionStackSize, true);
        set(T.increasedBedStackSize, false);
        assertEquals(List.of(16, 1), List.of(potion.method_7914(), bed.method_7914()));
    }

    static final class_2338 POS = new class_2338(7000, 64, 0);

    /**
     * The hit location is the integer corner of the block and the face is field_11036.
     */
    static class_3965 hit(int x, int z) { return new class_3965(new class_243(x, 64, z), class_2350.field_11036, new class_2338(x, 64, z), false); }

    static class_1269 useOn(class_1657 player, class_1799 held) {
        player.method_6122(MAIN, held);
        class_3965 hit = hit(7000, 0);
        return player instanceof class_3222 p ? p.field_13974.method_14262(p, L, held, MAIN, hit)
                : held.method_7909().method_7884(new class_1838(player, MAIN, hit));
    }

    /**
     * For each pass, POS is reset to from. Off must return field_5811 and leave from in place; on
     * must return field_5812 and change the block to to.
     */
    void use(Option<Boolean> o, class_1799 held, class_2248 from, class_2248 to) {
        for (boolean on : new boolean[]{false, true}) {
            set(o, on);
            L.method_8652(POS, from.method_9564(), 3);
            assertEquals(on ? class_1269.field_5812 : class_1269.field_5811, useOn(H.player(), held));
            assertSame(on ? to : from, L.method_8320(POS).method_26204());
        }
        // Only the "on" pass consumes, so the 2-stack ends at 1.
        assertEquals(1, held.method_7947());
    }

    @Test
    void dyeAndWax() {
        class_1799 dye = st(new class_1769(class_1767.field_7964, P()), 2);
        use(T.dyeWoolOnRightClick, dye, class_2246.field_10446, class_2246.field_10314);
        // The option is still on from the helper's last pass and POS already holds the changed
        // block, so this use returns field_5811.
        assertEquals(class_1269.field_5811, useOn(H.player(), dye));
        // On the client level the use returns field_5812, yet the block stays unchanged and the
        // dye count stays at 1.
        class_1937 c = H.client().field_1687;
        c.method_8652(POS, class_2246.field_10446.method_9564(), 3);
        assertEquals(class_1269.field_5812, useOn(H.client().field_1724, dye));
        assertSame(class_2246.field_10446, c.method_8320(POS).method_26204());
        assertEquals(1, dye.method_7947());
        use(T.honeycombWaxing, st(new class_5953(P()), 2), class_2246.field_27119, class_2246.field_27133);
    }

    /**
     * Clears the block north of the dispenser and puts held into slot 0. It schedules the
     * dispenser with a delay of 1 and runs one server tick. The result lists the block in front
     * first, then each entity spawned by that tick.
     */
    static List<String> dispense(class_1799 held) {
        class_2338 pos = new class_2338(7002, 64, 0), front = pos.method_10093(class_2350.field_11043);
        L.method_8652(front, class_2246.field_10124.method_9564(), 3);
        L.method_8652(pos, class_2246.field_10200.method_9564(), 3);
        ((class_2601) L.method_8321(pos)).method_5447(0, held);
        L.method_64310(pos, class_2246.field_10200, 1);
        List<class_1297> n = snap();
        H.server().tick();
        List<String> out = new ArrayList<>(since(n));
        out.add(0, L.method_8320(front).method_26204().toString());
        return out;
    }

    @Test
    void dispensers() {
        class_1792 stone = class_1792.field_8003.get(BignayBlocks.COMPRESSED_STONE.get());
        set(T.allowDispenserPlaceBlocks, false);
        // With the option off, a block item is thrown as an item entity and nothing is placed.
        assertEquals(List.of("Block{minecraft:air}", "item 1 bignay:compressed_stone"), dispense(st(stone, 2)));
        set(T.allowDispenserPlaceBlocks, true);
        class_1799 held = st(stone, 2);
        // With the option on, the block is placed, nothing drops, and one item is taken from the
        // 2-stack.
        assertEquals(List.of("Block{bignay:compressed_stone}"), dispense(held));
        assertEquals(1, held.method_7947());
        // A non-block item is still thrown as an item even with placing enabled.
        assertEquals(List.of("Block{minecraft:air}", "item 1 minecraft:shears"), dispense(st(class_1802.field_8868, 1)));
        // This block item is not in field_8003 and has its own behaviour that only shrinks the
        // stack, so the dispenser neither places nor drops anything.
        class_1747 own = new class_1747(class_2246.field_10102, P());
        class_1792.field_8003.remove(class_2246.field_10102);
        class_2315.method_10009(own, (source, s) -> s.method_7971(1));
        assertEquals(List.of("Block{minecraft:air}"), dispense(st(own, 2)));
    }

    @Test
    void creeperHeads() {
        // Eleven mobs line up with ten head names. The eleventh repeats the first type but is hit
        // by an unpowered creeper, so it must drop nothing.
        List<class_1309> mobs = List.of(new class_1545(null, L), new class_1549(null, L), new class_1551(null, L), new class_1560(null, L), new class_1576(null, L),
                new class_1589(null, L), new class_1621(null, L), new class_1628(null, L), new class_1627(null, L), new class_9254(null, L), new class_1545(null, L));
        String[] heads = "blaze_head cave_spider_head drowned_head enderman_head husk_head magma_cube_head slime_head spider_head stray_skull bogged_skull".split(" ");
        for (int i = 0; i < mobs.size(); i++) {
            class_1548 creeper = new class_1548(null, L);
            class_2487 tag = new class_2487();
            tag.method_10556("powered", i < 10);
            creeper.method_5651(tag);
            List<class_1297> n = snap();
            // Each mob takes 100 damage from an "explosion" source with that creeper as the
            // attacker.
            mobs.get(i).method_64397(L, new class_1282("explosion", creeper), 100.0F);
            assertEquals(i < 10 ? List.of("item 1 bignay:" + heads[i]) : List.of(), since(n));
        }
    }

    @Test
    void totem() {
        class_3222 p = new class_3222(H.server(), L, "t7");
        List<class_1799> shown = H.client().field_1773.activations;
        class_1282 dmg = new class_1282("generic", null);
        // Shears go into inventory slot 5 and a totem goes into the offhand.
        p.method_31548().method_5447(5, st(class_1802.field_8868, 1));
        p.method_6122(class_1268.field_5810, st(class_1802.field_8288, 1));
        // The 15-damage hit returns true, leaves health at 1.0, empties the offhand and records a
        // totem activation in shown.
        p.method_64397(L, dmg, 5.0F);
        assertTrue(p.method_64397(L, dmg, 15.0F));
        assertEquals(1.0F, p.method_6032());
        assertTrue(p.method_5998(class_1268.field_5810).method_7960());
        assertEquals("1 minecraft:totem_of_undying", shown.getLast().toString());
        // Calling method_6078 after 39 ticks pushes an empty stack to shown and drops nothing.
        for (int i = 0; i < 39; i++) H.server().tick();
        List<class_1297> n = snap();
        p.method_6078(dmg);
        assertTrue(shown.getLast().method_7960());
        // After 40 more ticks a main-hand totem is consumed and nothing drops yet.
        for (int i = 0; i < 40; i++) H.server().tick();
        p.method_6122(MAIN, st(class_1802.field_8288, 1));
        p.method_6078(dmg);
        assertTrue(p.method_5998(MAIN).method_7960());
        assertEquals(List.of(), since(n));
        for (int i = 0; i < 40; i++) H.server().tick();
        // After a further 40 ticks the call drops the shears from slot 5.
        p.method_6078(dmg);
        assertEquals(List.of("item 1 minecraft:shears"), since(n));
    }

    @Test
    void pearl() throws Exception {
        class_3222 p = new class_3222(H.server(), L, "t7p");
        var m = class_1684.class.getDeclaredMethod("method_7488", class_239.class);
        m.setAccessible(true);
        // From (7000, 64, 0), hits at z 79 and z 80 are about 99.2 and exactly 100 blocks away;
        // only one advancement message appears.
        for (int dz : new int[]{79, 80}) {
            p.method_5814(7000, 64, 0);
            class_1684 pearl = new class_1684(null, L);
            pearl.method_7432(p);
            m.invoke(pearl, hit(7060, dz));
        }
        assertEquals(List.of("t7p has made the advancement [bignay:ender_pearl_long_teleport]"), p.messages.stream().map(class_2561::getString).toList());
    }

    @Test
    void chatAndBlockEntities() {
        class_338 chat = new class_338(H.client());
        // 600 messages go in, but each of the three lists stays at 512 entries.
        for (int i = 0; i < 600; i++) {
            chat.method_1812(class_2561.method_43470("m" + i));
            chat.method_1803("m" + i);
        }
        assertEquals(List.of(512, 512, 512), List.of(chat.allMessages.size(), chat.trimmedMessages.size(), chat.recentChat.size()));
        List<class_2248> blocks = List.of(BignayBlocks.SUSPICIOUS_RED_SAND.get(), BignayBlocks.VERDANT_HANGING_SIGN.get(), BignayBlocks.VERDANT_WALL_HANGING_SIGN.get(), BignayBlocks.CHISELED_BOOKSHELF.get());
        // Each block is placed at its own x and must create a block entity.
        for (int i = 0; i < blocks.size(); i++) {
            class_2338 pos = new class_2338(7004 + i, 64, 0);
            L.method_8652(pos, blocks.get(i).method_9564(), 3);
            assertNotNull(L.method_8321(pos));
        }
        assertTrue(class_2591.field_42780.method_20526(class_2246.field_42728.method_9564()));
    }
}
