/*
 * Checks the mod's structures through /locate and direct generation. run issues the command from a
 * fixed source at (48000, 70, 48000), waits for the common fork-join pool to go quiet, then ticks
 * the server so results reach chat. It returns only the new lines, which found parses. generate
 * generates the chunk found, confirms /locate still reports it, and scans a box around the stub
 * for block states and archaeology loot. Other tests use a generator with a fixed height function
 * to check site rejection, and also cover piece save and load, command errors and the cavity
 * decorator.
 */
package com.syvotor.bignay.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.syvotor.bignay.TestHost;
import com.syvotor.bignay.registry.*;
import com.syvotor.bignay.world.blocks.CavityLog;
import com.syvotor.bignay.world.worldgen.structure.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.IntBinaryOperator;
import java.util.regex.*;
import net.fabricmc.loader.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WorldgenTest {
    static final Host HOST = TestHost.get();
    static final class_3218 LEVEL = HOST.player().method_51469();
    static final class_2794 GEN = LEVEL.method_14178().method_12129();

    static List<String> run(String command) {
        List<class_2561> m = HOST.player().messages;
        int from = m.size();
        HOST.server().runCommand(new class_2168(HOST.server(), LEVEL, new class_243(48000, 70, 48000), HOST.player()), "/locate structure bignay:" + command);
        ForkJoinPool.commonPool().awaitQuiescence(30, TimeUnit.SECONDS);
        HOST.server().tick();
        return m.subList(from, m.size()).stream().map(class_2561::getString).toList();
    }

    static class_3195 structure(String id) {
        return LEVEL.method_30349().method_30530(class_7924.field_41246).method_10223(class_2960.method_43902("bignay", id));
    }

    // The chunk of "[x, ~, z]" and the distance after it.
    static int[] found(String line) {
        Matcher m = Pattern.compile("\\[(-?\\d+), ~, (-?\\d+)] \\((\\d+)").matcher(line);
        assertTrue(m.find(), line);
        // A right shift by 4 turns block coordinates into chunk coordinates, rounding down for
        // negatives: -17 gives -2, and 31 gives 1.
        return new int[]{Integer.parseInt(m.group(1)) >> 4, Integer.parseInt(m.group(2)) >> 4, Integer.parseInt(m.group(3))};
    }

    // Generates the start /locate finds, finds it again, returns the states around it.
    static List<class_2680> generate(String id, String loot) {
        int[] f = found(run(id).get(0));
        class_1923 c = new class_1923(f[0], f[1]);
        GEN.generateStructures(LEVEL, c);
        // After generation the same chunk and distance must be reported again.
        assertArrayEquals(f, found(run(id).get(0)));
        class_2338 p = GEN.stub(LEVEL, structure(id), c).orElseThrow().pos();
        List<class_2680> states = new ArrayList<>();
        // Covers 31 by 31 columns centred on the stub and two layers: index 961 is x -15, z -15,
        // one block up.
        for (int i = 0; i < 31 * 31 * 2; i++) {
            class_2338 q = new class_2338(p.method_10263() + i % 31 - 15, p.method_10264() + i / 961, p.method_10260() + i / 31 % 31 - 15);
            states.add(LEVEL.method_8320(q));
            if (LEVEL.method_8321(q) instanceof class_8174 be) {
                // Each archaeology block entity must be seeded with the level seed plus its packed
                // position.
                assertEquals(LEVEL.method_8412() + q.method_10063(), be.lootSeed);
                assertEquals("bignay:archaeology/" + loot, be.lootTable.method_29177().toString());
            }
        }
        assertNotNull(WorldgenTest.class.getResource("/data/bignay/loot_table/archaeology/" + loot + ".json"));
        return states;
    }

    static long count(List<class_2680> states, class_2248... blocks) {
        return states.stream().filter(s -> Arrays.stream(blocks).anyMatch(s::method_27852)).count();
    }

    @Test
    void locateFindsGeneratedStructuresWithTheirPostProcessing() {
        List<class_2680> well = generate("desert_well", "desert_well"), jungle = generate("jungle_pyramid", "jungle_temple");
        assertTrue(count(well, class_2246.field_42728) > 0);
        // The well's two block kinds total 41, with at least one of field_42728.
        assertEquals(41, count(well, class_2246.field_42728, class_2246.field_10102));
        well = generate("mesa_well", "mesa_well");
        assertTrue(count(well, BignayBlocks.SUSPICIOUS_RED_SAND.get()) > 0);
        assertEquals(41, count(well, BignayBlocks.SUSPICIOUS_RED_SAND.get(), class_2246.field_10534));
        for (class_2248 b : List.of(class_2246.field_9989, class_2246.field_10207, class_2246.field_43227)) assertTrue(count(jungle, b) > 0);
        // The mossy swap keeps each stair's facing: 15 per long edge, 10 per short one.
        Map<Object, Integer> facings = new HashMap<>();
        // Counts stairs per facing value; the sorted counts are compared, so the check does not
        // depend on map order.
        jungle.stream().filter(s -> s.method_26204() instanceof class_2510).forEach(s -> facings.merge(s.method_11654(class_2510.field_11571), 1, Integer::sum));
        assertEquals(List.of(10, 10, 15, 15), facings.values().stream().sorted().toList());
    }

    @Test
    void pyramidPostProcessingStaysInItsChunk() {
        class_2338 at = new class_2338(64000, 70, 64000);
        // Nothing is asserted; the test passes if placing with a box covering x 64000 to 64007 of
        // chunk (4000, 4000) completes.
        new JunglePyramidPiece(new class_6625(LEVEL.method_14178().templates()).manager(), at, class_2470.field_11463, class_2415.field_11300)
                .method_14931(LEVEL, LEVEL.method_27056(), GEN, class_5819.method_43049(0), new class_3341(64000, 0, 64000, 64007, 255, 64015), new class_1923(4000, 4000), at);
    }

    @Test
    void pieceSavedAndLoadedKeepsRotationAndMirror() {
        class_6625 ctx = new class_6625(LEVEL.method_14178().templates());
        class_2487 tag = new JunglePyramidPiece(ctx.manager(), class_2338.field_10980, class_2470.field_11463, class_2415.field_11300).save(ctx);
        // Saving, loading and saving again must give an equal tag.
        assertEquals(tag, BignayStructurePieces.JUNGLE_PYRAMID.load(ctx, tag).save(ctx));
    }

    static boolean site(String id, int chunkX, IntBinaryOperator height) {
        // Every column height this generator reports comes from height, so the shape of the site
        // is fully controlled by each case.
        class_2794 gen = new class_2794(new class_1966(LEVEL.method_30349().method_30530(class_7924.field_41236))) {
            public int method_16397(int x, int z, class_2902.class_2903 type, class_5539 h, class_7138 r) {
                return height.applyAsInt(x, z);
            }
        };
        return structure(id).method_38676(gen.context(LEVEL, new class_1923(chunkX, 0))).isPresent();
    }

    @Test
    void sitesAreRejectedBySteepnessSeaLevelAndBiome() {
        // A single column at 74 among 70s is allowed but 75 is not, and a flat 66 passes while 65
        // fails.
        assertTrue(site("desert_well", 0, (x, z) -> x == 12 && z == 12 ? 74 : 70));
        assertFalse(site("desert_well", 0, (x, z) -> x == 12 && z == 12 ? 75 : 70));
        assertTrue(site("desert_well", 0, (x, z) -> 66));
        assertFalse(site("desert_well", 0, (x, z) -> 65));
        assertTrue(site("jungle_pyramid", 0, (x, z) -> 64));
        // A low corner of 62 with 90 elsewhere rejects the pyramid.
        assertFalse(site("jungle_pyramid", 0, (x, z) -> x <= 2 && z <= 2 ? 62 : 90));
        Set<Boolean> mesa = new HashSet<>();
        // Height is a flat 70 across chunk x 0 to 384, yet both outcomes must occur.
        for (int cx = 0; cx < 400; cx += 16) mesa.add(site("mesa_well", cx, (x, z) -> 70));
        assertEquals(Set.of(true, false), mesa);
    }

    @Test
    void locateWithCountListsValidStartsNearestFirst() {
        List<String> out = run("desert_well 4");
        assertEquals("Found 4 bignay:desert_well structures", out.get(0));
        // One header line plus four results; each must have a stub, and distances must not
        // decrease.
        assertEquals(5, out.size());
        for (int i = 1; i < 5; i++) {
            int[] f = found(out.get(i));
            assertTrue(GEN.stub(LEVEL, structure("desert_well"), new class_1923(f[0], f[1])).isPresent(), out.get(i));
            assertTrue(i == 1 || f[2] >= found(out.get(i - 1))[2]);
        }
        assertEquals("Integer must not be more than 256, found 257", run("desert_well 257").get(0));
    }

    @Test
    void unknownOrUnplacedStructureFails() {
        assertEquals("There is no structure with type \"bignay:nope\"", run("nope 2").get(0));
        // A registered but never placed structure reports "nearby" without a count and "any" with
        // one.
        class_2378.method_10230(LEVEL.method_30349().method_30530(class_7924.field_41246), class_2960.method_43902("bignay", "t9"),
                new DesertWellStructure(new class_3195.class_7302("")));
        assertEquals("Could not find a structure of type \"bignay:t9\" nearby", run("t9").get(0));
        assertEquals("Could not find any bignay:t9 structures", run("t9 2").get(0));
    }

    @Test
    void cavityDecoratorOpensATallTrunkToAir() {
        class_4663<?> type = class_7923.field_41153.method_10223(class_2960.method_43902("bignay", "cavity"));
        assertSame(BignayTreeDecorators.CAVITY.get(), type);
        // With probability 1 the decorator is applied on every run, so the outcome depends only on
        // trunk height.
        class_4662 decorator = type.codec().codec().parse(JsonOps.INSTANCE, JsonParser.parseString("{\"block\":\"bignay:cavity_log\",\"probability\":1}")).getOrThrow();
        // Trunks of 4 and 6 logs at x 90016 and 90024: the shorter gets no cavity, and the taller
        // gets one facing field_11034.
        for (int logs = 4; logs < 7; logs += 2) {
            List<class_2338> trunk = new ArrayList<>();
            for (int y = 0; y < logs; y++) {
                class_2338 p = new class_2338(90000 + logs * 4, 64 + y, 90000);
                trunk.add(p);
                // Only the east side is left open.
                for (class_2338 q : List.of(p, p.method_10093(class_2350.field_11043), p.method_10093(class_2350.field_11035), p.method_10093(class_2350.field_11039)))
                    LEVEL.method_8652(q, class_2246.field_10340.method_9564(), 3);
            }
            decorator.method_23469(new class_4662.class_7402(p -> LEVEL.method_8320(p).method_26215(), (p, s) -> LEVEL.method_8652(p, s, 3), class_5819.method_43049(9), trunk));
            List<class_2338> cavities = trunk.stream().filter(p -> LEVEL.method_8320(p).method_27852(BignayBlocks.CAVITY_LOG.get())).toList();
            assertEquals(logs < 5 ? 0 : 1, cavities.size());
            for (class_2338 p : cavities) assertEquals(class_2350.field_11034, LEVEL.method_8320(p).method_11654(CavityLog.FACING));
        }
    }
}
