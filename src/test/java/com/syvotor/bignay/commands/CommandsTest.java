/*
 * Runs chat commands through the booted server, either as the shared test player or from a source
 * fixed at x 6000.5, y 100, and compares the text of the messages each command sends back. run()
 * captures only the messages added during the call by slicing the player's message list from its
 * size beforehand. The tests cover aliases, replying to the last whisper partner, naming the held
 * item, enchanting above the usual maximum level, and locating blocks and entities. Names that
 * start with t6 mark aliases, players and ids created by the tests.
 */
package com.syvotor.bignay.commands;

import static org.junit.jupiter.api.Assertions.*;

import com.syvotor.bignay.TestHost;

import java.util.stream.Collectors;
import net.fabricmc.loader.Host;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CommandsTest {
    private static final Host HOST = TestHost.get();
    private static final class_3222 PLAYER = HOST.player();
    private static final class_3218 LEVEL = PLAYER.method_51469();
    /**
     * A source placed at x 6000.5, z 0.5 with the player attached, so locate distances are
     * measured from there while replies still reach the player.
     */
    private static final class_2168 AT_6000 = new class_2168(HOST.server(), LEVEL, new class_243(6000.5, 100, 0.5), PLAYER);

    private static String run(class_2168 source, String command) {
        class_3222 p = source.method_44023();
        // Only messages after this index count; if a command sends nothing, run returns an empty
        // string.
        int before = p.messages.size();
        HOST.server().runCommand(source, command);
        return p.messages.subList(before, p.messages.size()).stream().map(class_2561::getString).collect(Collectors.joining("\n"));
    }

    private static String run(String command) { return run(HOST.server().sourceOf(PLAYER), command); }

    @Test
    void aliasRunsItsCommandAndComesBackAfterRestart() {
        assertEquals("Created alias /t6_a for /alias list", run("alias create t6_a alias list"));
        assertTrue(PLAYER.commandTree.contains("t6_a"));
        assertTrue(run("t6_a").contains("\n /t6_a -> /alias list"));
        assertEquals("An alias named t6_a already exists", run("alias create t6_a x"));
        assertEquals("A command named msg already exists", run("alias create msg x"));
        assertEquals("There is no alias named t6_x", run("alias edit t6_x x"));
        assertEquals("There is no alias named t6_x", run("alias remove t6_x"));
        // An alias that calls itself must stop at a depth limit and report this instead of
        // recursing without end.
        run("alias create t6_loop t6_loop");
        assertTrue(run("t6_loop").endsWith("Alias /t6_loop calls itself too deeply"));
        run("alias remove t6_loop");

        assertEquals("Alias /t6_a now runs /alias remove t6_x", run("alias edit t6_a alias remove t6_x"));
        assertEquals("There is no alias named t6_x", run("t6_a"));
        // Running t6_a through a newly constructed class_2170 must still reach the alias with its
        // edited target.
        new class_2170().run(HOST.server().sourceOf(PLAYER), "t6_a");
        assertEquals("There is no alias named t6_x", PLAYER.messages.getLast().getString());

        assertEquals("Removed alias /t6_a", run("alias remove t6_a"));
        assertFalse(PLAYER.commandTree.contains("t6_a"));
        assertTrue(run("t6_a").startsWith("Unknown command"));
    }

    @Test
    void replyAnswersTheLastMessagePartner() {
        class_3222 ann = new class_3222(HOST.server(), LEVEL, "t6_Ann");
        class_2168 fromAnn = HOST.server().sourceOf(ann);
        // Ann has no earlier conversation, so there is nobody to reply to.
        assertEquals("There is nobody to reply to", run(fromAnn, "r hi"));
        run(fromAnn, "msg Player hello");
        assertEquals("You whisper to Player: again", run(fromAnn, "r again"));
        assertEquals("t6_Ann whispers to you: again", PLAYER.messages.getLast().getString());
        // Ann was only constructed for this test, and the server reports her as not online when
        // Player replies.
        assertEquals("The player you last messaged is not online", run("r back"));
    }

    @Test
    void nameNamesTheHeldItem() {
        PLAYER.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8868));
        assertEquals("Named the held item \"t6 Shears\"", run("name t6 Shears"));
        assertEquals("t6 Shears", PLAYER.method_6047().method_7964().getString());
        PLAYER.method_6122(class_1268.field_5808, class_1799.field_8037);
        assertEquals("You are not holding an item", run("name t6"));
    }

    @Test
    void enchantAcceptsALevelAboveTheMaximum() {
        PLAYER.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8868));
        // Level 7 is applied and reported, not rejected, even though it is above frost walker's
        // usual maximum.
        assertEquals("Applied enchantment minecraft:frost_walker 7 to 1 entities", run("enchant @s minecraft:frost_walker 7"));
        PLAYER.method_6122(class_1268.field_5808, class_1799.field_8037);
    }

    @Test
    void locateBlockListsTheNearestFirst() {
        // Three stones at 3, 5 and 10 blocks from block (6000, 100, 0).
        class_2338[] stones = {new class_2338(6003, 100, 0), new class_2338(6000, 100, -5), new class_2338(6010, 100, 0)};
        for (class_2338 pos : stones) LEVEL.method_8652(pos, class_2246.field_10340.method_9564(), 3);
        assertEquals("Located minecraft:stone at [6003, 100, 0] (3 blocks away)", run(AT_6000, "locate block minecraft:stone"));
        // A count of 2 lists the nearest two in order and leaves out the stone 10 blocks away.
        assertEquals("Found 2 minecraft:stone blocks\n1. [6003, 100, 0] (3 blocks away)\n2. [6000, 100, -5] (5 blocks away)",
                run(AT_6000, "locate block minecraft:stone 2"));
        for (class_2338 pos : stones) LEVEL.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        assertEquals("Could not find any minecraft:stone blocks nearby", run(AT_6000, "locate block minecraft:stone"));
        assertEquals("There is no block with type \"minecraft:t6_x\"", run(AT_6000, "locate block minecraft:t6_x"));
    }

    @Test
    void locateEntityFindsALiveMob() {
        class_1297 squid = class_1299.field_6114.method_5883(LEVEL);
        squid.method_5814(6002.5, 100, 0.5);
        LEVEL.method_8649(squid);
        // The position prints as the block the squid is in, and the distance, 2, is from 6000.5 to
        // 6002.5.
        assertEquals("Located minecraft:squid at [6002, 100, 0] (2 blocks away)", run(AT_6000, "locate entity minecraft:squid"));
        squid.method_31472();
        // Other squid may exist in the world, so the test only requires that the discarded squid's
        // spot is no longer reported.
        assertFalse(run(AT_6000, "locate entity minecraft:squid").contains("[6002, 100, 0]"));
        assertEquals("There is no entity with type \"minecraft:t6_x\"", run(AT_6000, "locate entity minecraft:t6_x"));
    }
}
