/*
 * Exercises the mod's items through the shared test host's player and level. Each test sets up
 * blocks or entities at its own distant coordinates and drives the player through the static
 * helpers. It then checks item counts, interaction results and the state of the entities involved.
 * The helpers share one player, level and hand, so hold replaces the hand stack and every later
 * use or interaction acts on it. reset runs after each test: it clears the inventory and sets
 * field_7477 back to false so that one test's setup does not carry into the next.
 */
package com.syvotor.bignay.items;

import static com.syvotor.bignay.registry.BignayItems.*;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import com.syvotor.bignay.TestHost;
import com.syvotor.bignay.world.entities.*;

import java.util.*;
import java.util.stream.*;

import net.fabricmc.loader.Hooks;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class ItemsTest {
    /**
     * These fields are shared by every test, so blocks and entities persist between tests; tests
     * keep apart by x coordinate (5000, 5010, 5020, 5024).
     */
    static final class_3222 P = TestHost.get().player();
    static final class_3218 L = P.method_51469();
    static final class_1268 H = class_1268.field_5808;
    static final class_2350 UP = class_2350.field_11036, EAST = class_2350.field_11034;

    @AfterEach
    void reset() {
        P.method_31549().field_7477 = false;
        P.method_31548().method_5448();
    }

    /**
     * Accepts both bare ids such as "carved_pumpkin" and namespaced ones such as
     * "bignay:scary_pumpkin_pattern".
     */
    static class_1792 item(String id) { return class_7923.field_41178.method_10223(class_2960.method_60654(id)); }

    /**
     * Returns the stack read back from the player rather than the one constructed, so count
     * assertions see the stack that use actually consumes; hold(field_8162, 0) later gives a
     * zero-count hand.
     */
    static class_1799 hold(class_1792 item, int n) {
        P.method_6122(H, new class_1799(item, n));
        return P.method_6047();
    }

    /**
     * Goes through the server-side interaction path with a hit whose location is null, and returns
     * its result for the assertions.
     */
    static class_1269 use(class_2338 pos, class_2350 face) {
        return P.field_13974.method_14262(P, L, P.method_6047(), H, new class_3965(null, face, pos, false));
    }

    /**
     * Skips entities for which method_31481 is true, so lookups and counts ignore anything already
     * removed.
     */
    static <T> Stream<T> live(Class<T> type) {
        return StreamSupport.stream(L.method_27909().spliterator(), false).filter(e -> type.isInstance(e) && !e.method_31481()).map(type::cast);
    }

    /**
     * Reads property field_11306 of the state at pos; witherBoneMeal loops until this reaches 3.
     */
    static int age(class_2338 pos) { return L.method_8320(pos).method_11654(class_2421.field_11306); }

    @Test
    void witherBoneMeal() {
        var pos = new class_2338(5000, 64, 0);
        L.method_8652(pos, class_2246.field_9974.method_9564(), 3);
        var meal = hold(WITHER_BONE_MEAL.get(), 64);
        // Each use must take exactly one item: after the i-th use the stack holds 64 - i, so 63
        // after the first.
        for (int i = 1; age(pos) < 3; i++) {
            use(pos, UP);
            assertEquals(64 - i, meal.method_7947());
        }
        int left = meal.method_7947();
        // Once age is 3, a further use returns field_5811 and consumes nothing.
        assertEquals(class_1269.field_5811, use(pos, UP));
        assertEquals(left, meal.method_7947());
    }

    @Test
    void quadFrame() {
        var wall = new class_2338(5010, 64, 0);
        L.method_8652(wall, class_2246.field_10340.method_9564(), 3);
        var frames = hold(QUAD_ITEM_FRAME.get(), 2);
        // Using the EAST face of the stone at wall puts the frame at the neighbouring position,
        // which is the position the next line searches for.
        use(wall, EAST);
        var f = live(QuadItemFrameEntity.class).filter(e -> e.method_59940().equals(wall.method_10093(EAST))).findFirst().orElseThrow();
        assertEquals(1, frames.method_7947());
        var put = List.of(field_8288, field_8868, field_8550);
        // Each item is offered from a 2-stack and one is taken, so the hand ends holding 1. The
        // items land in slots 0, 1 and 2 in the order they appear in put.
        for (var i : put) {
            hold(i, 2);
            P.method_7287(f, H);
        }
        assertEquals(1, P.method_6047().method_7947());
        assertEquals(put, IntStream.range(0, 3).mapToObj(i -> f.getItem(i).method_7909()).toList());
        // Two interactions with a zero-count hand; afterwards the copy reports getRotation(2) as
        // 2.
        hold(field_8162, 0);
        P.method_7287(f, H);
        P.method_7287(f, H);
        // Writes the frame to a tag and loads that tag into a fresh entity, so the asserts check
        // that the items and rotation survive saving.
        var copy = new QuadItemFrameEntity(L);
        copy.method_5651(f.method_5647(new class_2487()));
        assertSame(field_8868, copy.getItem(1).method_7909());
        assertEquals(2, copy.getRotation(2));
        // Three hits leave the frame standing and the fourth removes it; the item-entity count
        // must rise by exactly 4 from its value before the hits.
        long drops = live(class_1542.class).count();
        for (int i = 0; i < 3; i++) P.method_7324(f);
        assertFalse(f.method_31481());
        P.method_7324(f);
        assertTrue(f.method_31481());
        assertEquals(drops + 4, live(class_1542.class).count());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void glowFrameRenders() {
        // Every supplier in MODEL_LAYERS is resolved once so the renderer factory receives built
        // layers.
        var layers = new HashMap<class_5601, class_5607>();
        Hooks.MODEL_LAYERS.forEach((k, v) -> layers.put(k, v.get()));
        QuadItemFrameEntity f = new GlowQuadItemFrameEntity(L);
        f.setItem(0, new class_1799(field_8288));
        f.setItem(3, new class_1799(field_8868));
        class_897 r = ((class_5617) Hooks.ENTITY_RENDERERS.get(f.method_5864())).create(new class_5617.class_5618(layers));
        // r.method_55269() creates the object that method_62354 fills from f and method_3936
        // draws. The buffer records each draw as a line in out, and method_22993 runs before those
        // lines are read.
        var s = r.method_55269();
        r.method_62354(f, s, 0);
        var out = new ArrayList<String>();
        var buf = new class_4597.class_4598(out);
        r.method_3936(s, new class_4587(), buf, 0);
        buf.method_22993();
        assertTrue(out.get(0).startsWith("draw entity_translucent_emissive[bignay:textures/entity/glow_quad_item_frame.png] vertices 48"));
        assertTrue(out.get(2).contains("item/shears] vertices 4"));
    }

    @Test
    void copperHorn() {
        var cd = P.method_7357();
        var goat = new class_1799(field_39057);
        var copper = new class_1799(COPPER_HORN.get());
        // After the goat horn is used, the copper horn also reports a cooldown.
        goat.method_7913(L, P, H);
        assertTrue(cd.method_7904(copper));
        // Both cooldown entries get 0 before the copper horn is used. n is taken beforehand so the
        // new sound line sits at log index n.
        cd.method_7906(class_2960.method_60656("goat_horn"), 0);
        cd.method_7906(class_2960.method_60654("bignay:copper_horn"), 0);
        int n = L.log.size();
        assertEquals(class_1269.field_21466, copper.method_7913(L, P, H));
        assertTrue(cd.method_7904(goat));
        // The logged sound must be one numbered melody variant at volume 16.0.
        assertTrue(L.log.get(n).matches("sound bignay:item.copper_horn.melody.\\d field_15247 .* volume 16.0 .*"));
    }

    @Test
    void mobBucketsAndTheirRules() {
        var squid = class_1299.field_28402.method_5883(L);
        squid.method_5665(class_2561.method_43470("t5 glim"));
        hold(field_8705, 1);
        assertEquals(class_1269.field_5812, P.method_7287(squid, H));
        assertTrue(squid.method_31481());
        assertSame(GLOW_SQUID_BUCKET.get(), P.method_6047().method_7909());
        // Emptying the bucket onto (5020, 63, 0) returns field_8550 to the hand and leaves a live
        // class_5776 that still carries the custom name.
        use(new class_2338(5020, 63, 0), UP);
        assertSame(field_8550, P.method_6047().method_7909());
        assertTrue(live(class_5776.class).anyMatch(e -> e.method_5477().getString().equals("t5 glim")));

        var slime = class_1299.field_6069.method_5883(L);
        var tag = new class_2487();
        // A Size of 2 is refused with field_5811, while a Size of 1 is bucketed.
        tag.method_10569("Size", 2);
        slime.method_5651(tag);
        assertEquals(class_1269.field_5811, P.method_7287(slime, H));
        tag.method_10569("Size", 1);
        slime.method_5651(tag);
        assertEquals(class_1269.field_5812, P.method_7287(slime, H));
        use(new class_2338(5024, 63, 0), UP);
        assertSame(field_8550, P.method_6047().method_7909());
        // The released slime reports method_7152() of 2 and stands at y 64, one block above the
        // clicked block.
        assertTrue(live(class_1621.class).anyMatch(e -> e.method_7152() == 2 && e.method_24515().equals(new class_2338(5024, 64, 0))));
        // With field_7477 true, bucketing leaves field_8550 in the hand and adds a
        // MAGMA_CUBE_BUCKET to the inventory.
        P.method_31549().field_7477 = true;
        assertEquals(class_1269.field_5812, P.method_7287(class_1299.field_6102.method_5883(L), H));
        assertSame(field_8550, P.method_6047().method_7909());
        assertTrue(P.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(MAGMA_CUBE_BUCKET.get())));
    }

    @Test
    void knifePatternSmithing() {
        var base = new class_1799(item("carved_pumpkin"));
        var add = new class_1799(item("bignay:scary_pumpkin_pattern"));
        // Inputs are ordered base, base, addition; the crafted stack stores "scary" under
        // "bignay:pattern".
        var in = new class_9697(base, base, add);
        var out = L.method_8433().method_8132(class_3956.field_25388, in, L).orElseThrow().comp_1933().method_8116(in, null);
        assertEquals("scary", out.method_57824(class_9334.field_49628).method_57461().method_10558("bignay:pattern"));
        // Swapping the second and third inputs must match no recipe.
        assertTrue(L.method_8433().method_8132(class_3956.field_25388, new class_9697(base, add, base), L).isEmpty());
    }

    @Test
    void sherds() {
        for (String s : List.of("shine", "canopy", "mimic", "overgrowth", "thicket", "quench")) {
            // Each of the six sherds maps to a key "bignay:<name>_pottery_pattern" that is present
            // in DECORATED_POT_PATTERN.
            var key = class_8173.method_49206(item("bignay:" + s + "_pottery_sherd"));
            assertEquals("bignay:" + s + "_pottery_pattern", key.method_29177().toString());
            assertNotNull(class_7923.DECORATED_POT_PATTERN.method_29107(key));
        }
        assertSame(class_8173.field_42829, class_8173.method_49206(field_8621));
    }
}
