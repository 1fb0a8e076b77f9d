/*
 * Drives the mod's blocks through the server as a player would. Each test places or uses things by
 * simulating a right-click from the test player's main hand. It then reads back block-state
 * properties, stack counts, health or dropped items. Every helper shares the one booted host and
 * its player, so tests change that player's held item, yaw and position, and some tests reset
 * these at the end. Each test works in its own strip of x offsets so that their blocks do not
 * touch. Property values are read by pattern matching on the state's printed form.
 */
package com.syvotor.bignay.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.syvotor.bignay.registry.BignayBlocks.*;

import com.syvotor.bignay.TestHost;
import com.syvotor.bignay.registry.BignayItems;
import com.syvotor.bignay.registry.core.RegistrySupplier;

import java.util.Arrays;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BlockJobsTest {
    static final class_2350 UP = class_2350.field_11036, E = class_2350.field_11034;
    static final class_2248 STONE = class_2246.field_10340, AIR = class_2246.field_10124;

    /**
     * The single player shared by all tests; its world is the level that every helper reads and
     * writes.
     */
    static final class_3222 P = TestHost.get().player();

    static class_3218 lvl() { return P.method_51469(); }

    /**
     * Every position is shifted by 4000 along x; the tests use separate x ranges (0–2, 10, 20, 30
     * and so on) so that their setups do not interfere.
     */
    static class_2338 at(int x, int y, int z) { return new class_2338(4000 + x, y, z); }

    static void set(class_2338 pos, class_2248 b) { lvl().method_8652(pos, b.method_9564(), 3); }

    static class_2248 b(class_2338 pos) { return lvl().method_8320(pos).method_26204(); }

    /**
     * Returns the named property values joined by spaces, using a regex on the state's string
     * form. For a state printed as "…[type=west,waterlogged=true]", the names "type" and
     * "waterlogged" give "west true". A name that is absent leaves the whole state string in place
     * instead of failing.
     */
    static String v(class_2338 pos, String... names) {
        String s = lvl().method_8320(pos).toString();
        return String.join(" ", Arrays.stream(names).map(n -> s.replaceAll(".*[\\[,]" + n + "=([^,\\]]+).*", "$1")).toList());
    }

    /**
     * Resolves an item id such as "iron_axe" through the item registry and returns a stack of 4.
     */
    static class_1799 item(String id) { return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(id)), 4); }

    /**
     * Returns a stack of 8 of a registered block's item, which is the starting count the slab test
     * counts down from.
     */
    static class_1799 of(RegistrySupplier<class_2248> r) { return new class_1799(r.get().method_8389(), 8); }

    /**
     * hx is where the click lands along x inside the block; hz defaults to the centre.
     */
    static class_1799 use(class_1799 stack, class_2338 pos, class_2350 face, double hx) { return use(stack, pos, face, hx, .5); }

    /**
     * Puts the stack in the main hand, then aims a hit at the given face. x and z are the block
     * corner plus hx and hz, and y is the block centre shifted by half of a per-face value. The
     * same stack object is returned, so callers can read its count after the use.
     */
    static class_1799 use(class_1799 stack, class_2338 pos, class_2350 face, double hx, double hz) {
        P.method_6122(class_1268.field_5808, stack);
        class_243 hit = new class_243(pos.method_10263() + hx, pos.method_10264() + 0.5 + face.method_10164() / 2.0, pos.method_10260() + hz);
        P.field_13974.method_14262(P, lvl(), stack, class_1268.field_5808, new class_3965(hit, face, pos, false));
        return stack;
    }

    /**
     * The default click is on the top face at its centre.
     */
    static class_1799 use(class_1799 stack, class_2338 pos) { return use(stack, pos, UP, .5, .5); }

    static void water(class_2338 pos) { lvl().placeFluid(pos, class_3612.field_15910.method_15785()); }

    /**
     * Runs n server ticks one after another on the calling thread.
     */
    static void tick(int n) { for (int i = 0; i < n; i++) TestHost.get().server().tick(); }

    /**
     * Searches the level's string form for an item entity of count 1 with the given minecraft id,
     * so a stack of 2 would not match.
     */
    static boolean dropped(String what) { return String.valueOf(lvl().method_27909()).contains("item 1 minecraft:" + what); }

    @Test
    void verticalSlabHalvesAndMerges() {
        for (int x = -1; x < 2; x++) set(at(x, 64, 0), STONE);
        // Clicking the east face of the stone at x 1 with the hit on its east edge places a slab
        // at x 2 whose type is "west".
        class_1799 stack = use(of(STONE_VERTICAL_SLAB), at(1, 64, 0), E, 1);
        assertEquals("west", v(at(2, 64, 0), "type"));
        // The first click puts a west half above x 0; the second click, at hx .8, fills the east
        // half and merges the two into a double. Three placements take the stack from 8 to 5.
        use(stack, at(0, 64, 0), UP, .1);
        use(stack, at(0, 65, 0), UP, .8);
        assertEquals("double 5", v(at(0, 65, 0), "type") + " " + stack.method_7947());
        use(stack, at(0, 65, 0), UP, .1);
        assertEquals("west 4", v(at(0, 66, 0), "type") + " " + stack.method_7947());
        // With the hit point at x 4001, the edge shared by (0,66) and (1,66), this click completes
        // the half slab at (0,66) into a double.
        use(stack, at(1, 66, 0), E, 0);
        assertEquals("double", v(at(0, 66, 0), "type"));
        // hz .3 selects the north half, so the z offset picks between north and south in the same
        // way that hx picks between west and east.
        use(stack, at(1, 64, 0), UP, .5, .3);
        assertEquals("north", v(at(1, 65, 0), "type"));
        // Counting 8 down through seven placements leaves 1 in the stack.
        use(stack, at(1, 65, 0), class_2350.field_11035, .5, 1);
        assertEquals("double 1", v(at(1, 65, 0), "type") + " " + stack.method_7947());
        // Placing into a water block keeps the water, so the south half that lands there reports
        // waterlogged true.
        water(at(-1, 65, 0));
        use(stack, at(-1, 64, 0), UP, .5, .9);
        assertEquals("south true", v(at(-1, 65, 0), "type", "waterlogged"));
    }

    @Test
    void hollowLog() {
        class_2338 log = at(10, 65, 0);
        set(at(10, 64, 0), STONE);
        // A log placed against an east face lies along the x axis.
        use(of(HOLLOW_OAK_LOG), at(10, 64, 0), E, 1);
        assertEquals("x", v(at(11, 64, 0), "axis"));
        water(log);
        use(of(HOLLOW_OAK_LOG), at(10, 64, 0));
        // The axe turns the waterlogged vertical log at (10,65) into its stripped variant. The
        // axis and waterlogged properties carry over, and the axe takes 1 point of damage.
        class_1799 axe = use(item("iron_axe"), log, E, 1);
        assertEquals(HOLLOW_STRIPPED_OAK_LOG.get(), b(log));
        assertEquals("y true 1", v(log, "axis", "waterlogged") + " " + axe.method_7919());
        // From a stack of 2, one item is used to take the water out of the log. The result must
        // appear in the inventory as a water bucket, and 1 plain bucket stays in hand.
        use(new class_1799(class_1802.field_8550, 2), log, E, 1);
        assertEquals("false 1 minecraft:bucket", v(log, "waterlogged") + " " + P.method_6047());
        assertTrue(P.method_31548().field_7547.toString().contains("water_bucket"));
    }

    @Test
    void campfire() {
        class_2338 f = at(20, 65, 0);
        set(at(20, 64, 0), class_2246.field_10359);
        // The block set below is what makes signal_fire true on placement.
        use(of(CAMPFIRE), at(20, 64, 0));
        assertEquals("north true true", v(f, "facing", "signal_fire", "lit"));
        use(item("iron_shovel"), f);
        assertEquals("false", v(f, "lit"));
        use(new class_1799(class_1802.field_8884), f);
        assertEquals("true", v(f, "lit"));
        // Two uses place two of the four potatoes; when the third goes in, the count drops to 1
        // before the block is cleared.
        class_1799 food = use(item("potato"), f);
        use(food, f);
        assertEquals(2, food.method_7947());
        // Cooking must finish on exactly the 600th tick: nothing has dropped after 599 ticks, and
        // the baked potato appears after one more.
        tick(599);
        assertTrue(!dropped("baked_potato"));
        tick(1);
        assertTrue(dropped("baked_potato"));
        // Removing the campfire with an uncooked potato still on it must drop that raw potato.
        use(food, f);
        set(f, AIR);
        assertTrue(dropped("potato"));

        // Placing the campfire in the client world and running 200 client ticks must record at
        // least one particle line in the client log.
        class_1937 client = TestHost.get().client().field_1687;
        client.method_8652(f, CAMPFIRE.get().method_9564(), 3);
        for (int i = 0; i < 200; i++) client.method_18471();
        assertTrue(client.log.stream().anyMatch(l -> l.startsWith("particle")));
    }

    @Test
    void randomizerSideLockAndSupport() {
        class_2338 r = at(30, 65, 0), n = at(30, 65, -1), s = at(30, 65, 1);
        set(at(30, 64, 0), STONE);
        use(of(RANDOMIZER), at(30, 64, 0));
        set(n, DEEPSLATE_BUTTON.get());
        set(s, DEEPSLATE_BUTTON.get());
        // Pressing the north button with an empty hand starts the randomizer.
        use(class_1799.field_8037, n);
        assertTrue(!v(r, "mode").equals("off"));
        // The two readings toward west and east must sum to 15 while the randomizer is on.
        assertEquals(15, lvl().method_49808(r, class_2350.field_11039) + lvl().method_49808(r, E));
        // Once the button releases within 20 ticks, the mode returns to off.
        tick(20);
        assertEquals("off", v(r, "mode"));
        // A press from the south sets locked, and a press from the north that follows no longer
        // switches the randomizer on.
        use(class_1799.field_8037, s);
        use(class_1799.field_8037, n);
        assertEquals("off true", v(r, "mode", "locked"));
        set(at(30, 64, 0), AIR);
        // The randomizer does not stay without the stone under it.
        assertEquals(AIR, b(r));
    }

    @Test
    void randomizerFedByRandomizerFromItsOutputSide() {
        class_2338 a = at(35, 65, -1), r = at(35, 65, 0);
        set(at(35, 64, -1), STONE);
        set(at(35, 64, 0), STONE);
        use(of(RANDOMIZER), at(35, 64, 0));
        // Yaw 90 gives the second randomizer a different facing; the yaw is reset so that later
        // clicks are not affected.
        P.method_36456(90);
        use(of(RANDOMIZER), at(35, 64, -1));
        P.method_36456(0);
        set(at(36, 65, -1), DEEPSLATE_BUTTON.get());
        use(class_1799.field_8037, at(36, 65, -1));
        assertTrue(!v(a, "mode").equals("off"));
        // a's output is random, so r's mode is not fixed here. The test only requires r to be on
        // exactly when a's reading toward north is positive.
        assertEquals(lvl().method_49808(a, class_2350.field_11043) > 0, !v(r, "mode").equals("off"));
    }

    @Test
    void copperDiodeAndPot() {
        class_2338 d = at(40, 64, 0), pot = at(45, 64, 0);
        set(d, COPPER_DIODE.get());
        set(at(41, 64, 0), DEEPSLATE_BUTTON.get());
        use(class_1799.field_8037, at(41, 64, 0));
        // The diode passes on the button's full power of 15 and drops to 0 after the button
        // releases within 20 ticks.
        assertEquals("15", v(d, "power"));
        tick(20);
        assertEquals("0", v(d, "power"));

        set(pot, POT.get());
        // Using the item on the pot consumes the stack of 1, marks the pot watered and puts a
        // different item into the inventory. A second use on the watered pot leaves the stack
        // untouched.
        assertEquals(0, use(new class_1799(class_1802.field_8574), pot).method_7947());
        assertEquals("true", v(pot, "watered"));
        assertTrue(P.method_31548().field_7547.stream().anyMatch(i -> i.method_31574(class_1802.field_8469)));
        assertEquals(1, use(new class_1799(class_1802.field_8574), pot).method_7947());
    }

    @Test
    void ancientVines() {
        class_2338 vine = at(51, 64, 0);
        // The stones support the vine's placement spot and also bound the space around it.
        for (class_2338 s : new class_2338[]{at(50, 64, 0), at(50, 65, 0), at(50, 63, 0), at(50, 64, -1), at(50, 64, 1), at(53, 64, 0)})
            set(s, STONE);
        use(of(ANCIENT_VINES), at(50, 64, 0), E, 1);
        class_1799 meal = item("bone_meal");
        // Three bone meal uses bring flowers to 2 and leave 1 of the 4 in the stack; the vine must
        // also have spread into exactly one adjacent block.
        for (int i = 0; i < 3; i++) use(meal, vine);
        assertEquals("2 1", v(vine, "flowers") + " " + meal.method_7947());
        assertEquals(1, Arrays.stream(class_2350.values()).filter(d -> b(vine.method_10093(d)) == b(vine)).count());
        // This item switches can_grow to false, after which bone meal has no effect and the count
        // stays at 1.
        use(new class_1799(class_1802.field_8868), vine);
        assertEquals("false", v(vine, "can_grow"));
        assertEquals(1, use(meal, vine).method_7947());
        set(at(50, 64, 0), AIR);
        // The loop stops as soon as flowers reads 0. It is capped at 40000 ticks so that a vine
        // that never loses its flowers fails the test instead of hanging.
        for (int i = 0; i < 40000 && !v(vine, "flowers").equals("0"); i++) tick(1);
        assertEquals("0", v(vine, "flowers"));
    }

    @Test
    void bulrushes() {
        set(at(60, 64, 0), class_2246.field_10566);
        set(at(62, 64, 0), class_2246.field_10566);
        set(at(58, 64, 0), class_2246.field_10102);
        // Water at x 59 is next to the ground at x 58 and x 60 but not x 62, so only those two
        // placements succeed.
        water(at(59, 64, 0));
        use(of(BULRUSH), at(60, 64, 0));
        use(of(BULRUSH), at(58, 64, 0));
        assertEquals(BULRUSH.get(), b(at(58, 65, 0)));
        use(of(BULRUSH), at(62, 64, 0));
        assertEquals(BULRUSH.get(), b(at(60, 65, 0)));
        assertEquals(AIR, b(at(62, 65, 0)));
        set(at(60, 64, 0), STONE);
        // Replacing the ground at x 60 with stone removes the bulrush above it within one tick.
        tick(1);
        assertEquals(AIR, b(at(60, 65, 0)));

        set(at(65, 64, 0), class_2246.field_10566);
        water(at(65, 65, 0));
        use(of(TALL_BULRUSH), at(65, 64, 0));
        // When the lower half is placed in water it is waterlogged, while the upper half above the
        // water is not.
        assertEquals("lower true", v(at(65, 65, 0), "half", "waterlogged"));
        assertEquals("upper false", v(at(65, 66, 0), "half", "waterlogged"));
    }

    @Test
    void headRotationAndWallHeadFacing() {
        class_2338 s = at(70, 64, 0);
        set(s, STONE);
        // The pairs are yaw and expected rotation. The values fit yaw × 16 / 360 rounded to the
        // nearest step and wrapped into 0–15: 100 gives 4.44, which becomes 4; 350 gives 15.56,
        // which rounds to 16 and wraps to 0; −90 gives −4, which wraps to 12.
        for (float[] c : new float[][]{{100, 4}, {350, 0}, {-90, 12}}) {
            P.method_36456(c[0]);
            use(new class_1799(BignayItems.BLAZE_HEAD.get()), s);
            assertEquals(String.valueOf((int) c[1]), v(at(70, 65, 0), "rotation"));
            set(at(70, 65, 0), AIR);
        }
        P.method_36456(0);
        // Clicking a side face places the wall variant, facing away from the block it hangs on.
        use(new class_1799(BignayItems.BLAZE_HEAD.get()), s, E, 1);
        assertEquals(BLAZE_WALL_HEAD.get() + "east", b(at(71, 64, 0)) + v(at(71, 64, 0), "facing"));
        use(of(WITHER_BONE), at(71, 64, 0), E, 1);
        assertEquals("x", v(at(72, 64, 0), "axis"));
        // After the wall head is removed with drops, the level must show one bignay:blaze_head
        // item, so it drops the head item itself.
        lvl().method_22352(at(71, 64, 0), true);
        assertTrue(String.valueOf(lvl().method_27909()).contains("item 1 bignay:blaze_head"));
    }

    @Test
    void basalticLavaAndFrostWalker() {
        set(at(80, 64, 0), BASALTIC_LAVA.get());
        // The turtle stands on the basaltic lava block at x 80; the first tick leaves it at 19
        // health.
        class_1481 turtle = class_1299.field_6113.method_5883(lvl());
        turtle.method_5814(4080.5, 65, .5);
        lvl().method_8649(turtle);
        tick(1);
        assertEquals(19, turtle.method_6032());
        class_1799 boots = new class_1799(class_1802.field_8550);
        // Adds frost walker at level 1, looked up from the level's enchantment registry.
        boots.method_7978(lvl().method_30349().method_30530(class_7924.field_41265).method_46747(class_1893.field_9122), 1);
        // In this slot the enchanted item does not protect, and the turtle loses another point; in
        // slot field_6166, the next tick costs nothing.
        turtle.method_5673(class_1304.field_6173, boots);
        tick(1);
        assertEquals(18, turtle.method_6032());
        turtle.method_5673(class_1304.field_6166, boots);
        tick(1);
        assertEquals(18, turtle.method_6032());
        turtle.method_31472();
        // The player is checked against a recorded starting health because its health is not fixed
        // between tests.
        float health = P.method_6032();
        P.method_5814(4080.5, 65, .5);
        tick(1);
        assertEquals(health - 1, P.method_6032());
        P.method_5673(class_1304.field_6166, boots);
        tick(1);
        assertEquals(health - 1, P.method_6032());
        // Removes the boots and moves the player back near the origin so that later tests start
        // from a known state.
        P.method_5673(class_1304.field_6166, class_1799.field_8037);
        P.method_5814(.5, 64, .5);
    }
}
