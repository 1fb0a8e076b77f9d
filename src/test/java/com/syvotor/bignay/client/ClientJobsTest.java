/*
 * Exercises the mod's client-side features on the booted host's client. These are hiding HUD
 * elements while a screenshot is taken and saving per-shot metadata, the held-item counter, the
 * screenshot viewer, and pin boxes in the server and world lists. Rendering is checked through the
 * text lines the host records for each draw, so assertions match positions, sizes and texture
 * names. The client, its game folder and the config objects are shared static state. Tests toggle
 * config values and restore them afterwards, and png carries the newest screenshot's name from
 * shoot() to later checks.
 */
package com.syvotor.bignay.client;

import static org.junit.jupiter.api.Assertions.*;

import com.syvotor.bignay.TestHost;
import com.syvotor.bignay.client.screen.screenshot.ScreenshotsViewerScreen;
import com.syvotor.bignay.config.*;
import com.syvotor.bignay.utils.PinnedManager;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    static final class_310 mc = TestHost.get().client();
    static final class_329 gui = mc.field_1705;
    static final Path dir = mc.field_1697.toPath(), shots = dir.resolve("screenshots");
    static final BignayConfig.Screenshots cfg = BignayConfig.screenshots;
    static String png;

    /**
     * Renders one frame and returns the draw lines recorded on method_1522's target, one per line.
     */
    static String frame() {
        mc.method_1523(true);
        return String.join("\n", mc.method_1522().drawn);
    }

    /**
     * Sends a key press for key code k; the tests use the GLFW codes 291 (F2), 292 (F3) and 256
     * (Escape).
     */
    static void key(int k) { mc.field_1774.method_1466(0, k, 0, 1, 0); }

    static void click(double x, double y) { mc.field_1755.method_25402(x, y, 0); }

    static class_2561 t(String s) { return class_2561.method_43470(s); }

    /**
     * Draws a list widget into its own 854x480 target with the mouse at (x, y), so icons that
     * depend on hover show up in the returned lines.
     */
    static String draw(class_350<?> list, int x, int y) {
        class_276 o = new class_276(854, 480);
        list.method_25394(new class_332(mc, o), x, y, 0);
        return String.join("\n", o.drawn);
    }

    // F2, then frames until the screenshot's chat message comes.
    static List<String> shoot() throws Exception {
        // The loop below relies on this list showing new messages as they arrive.
        List<?> chat = gui.method_1743().allMessages;
        int n = chat.size();
        key(291);
        List<String> r = new ArrayList<>();
        // At least four frames are kept, and more are taken until a chat message arrives, with 5
        // ms between frames. Tests expect elements hidden in the first two frames and back by the
        // fourth.
        for (int i = 0; i < 4 || chat.size() == n; i++, Thread.sleep(5)) r.add(frame());
        // Takes the lexicographically greatest file name in the screenshots folder as the shot
        // just taken.
        png = Collections.max(Arrays.asList(shots.toFile().list()));
        return r;
    }

    @Test
    void screenshotHidesChatAndOverlaysSavesMeta() throws Exception {
        // Seeds six elements tagged s8 (chat, boss bar, subtitle, sidebar, title and toast) plus
        // the saving indicator, for seven markers in all.
        gui.method_1743().method_1812(t("s8chat"));
        gui.bossOverlay.bars.add(t("s8boss"));
        gui.subtitles.subtitles.add(t("s8sub"));
        gui.sidebar.add(t("s8side"));
        gui.method_34004(t("s8title"));
        mc.method_1566().method_1999(new class_370(class_370.class_9037.field_47584, t("s8toast"), t("")));
        gui.saving = true;
        List<String> f = shoot();
        gui.saving = false;
        assertFalse((f.get(0) + f.get(1)).matches("(?s).*(s8|saving).*"));
        // Splitting on the markers and subtracting one counts the matches, so 7 means every
        // element is drawn again by frame 3.
        assertEquals(7, f.get(3).split("s8|saving").length - 1);
        assertTrue(Files.size(shots.resolve(png)) > 0);
        String meta = Files.readString(dir.resolve("config/bignay-screenshots.json"));
        // The metadata file must record the world name "world", this shot's file name and the
        // overworld dimension, in that order.
        assertTrue(meta.matches("(?s).*\"name\": \"world\".*\"" + png + "\".*minecraft:overworld.*"));
    }

    @Test
    void hiderOrderDebugChatOverlay() throws Exception {
        gui.method_1743().method_1812(t("t8c"));
        gui.bossOverlay.bars.add(t("t8b"));
        key(292);
        String f = shoot().get(0);
        // With the debug screen open, the shot keeps chat but hides the boss bar and the version
        // text, and the debug screen is still enabled afterwards.
        assertTrue(f.contains("t8c") && !f.contains("t8b") && !f.contains("1.21.4") && mc.method_53526().method_53536());
        key(292);
        assertFalse(shoot().get(0).contains("t8"));
        // With hideChat off, chat appears in the shot while the boss bar is still hidden; the
        // setting is restored straight away.
        cfg.hideChat.set(false);
        f = shoot().get(0);
        cfg.hideChat.set(true);
        assertTrue(f.contains("t8c") && !f.contains("t8b"));
    }

    @Test
    void itemCounterAtMostOnceAFrame() throws Exception {
        class_1661 inv = mc.field_1724.method_31548();
        // Selects hotbar slot 0; 5 in the main hand alone must not produce a counter.
        inv.field_7545 = 0;
        inv.method_5447(0, new class_1799(class_1802.field_8550, 5));
        assertFalse(frame().contains("at 313,221"));
        // Slot 40 gets 3 of the same item, so the counter appears beside the hotbar and shows the
        // total, 5 + 3 = 8.
        inv.method_5447(40, new class_1799(class_1802.field_8550, 3));
        assertTrue(frame().contains("bucket x5 at 313,221 size 16x16\ncount \"8\""));
        BignayConfig.hud.itemCounterSide.set(Side.LEFT);
        // Switching the side to LEFT moves the counter from x 313 to x 97 with the same y.
        assertTrue(frame().contains("x5 at 97,221"));
        // While this option is true, the counter is not drawn.
        mc.field_1690.field_1842 = true;
        assertFalse(frame().contains("x5"));
        mc.field_1690.field_1842 = false;
        cfg.hideItemCounter.set(false);
        // With hideItemCounter off, every captured frame, including those drawn while the shot was
        // pending, must draw the count exactly once.
        for (String f : shoot()) assertEquals(1, f.split("count \"8\"").length - 1);
        cfg.hideItemCounter.set(true);
        BignayConfig.hud.itemCounterSide.set(Side.RIGHT);
        inv.method_5448();
    }

    @Test
    void viewerOpensFullAndInfo() throws Exception {
        shoot();
        mc.method_1507(new class_442());
        click(213, 160);
        click(213, 40);
        click(64, 193);
        // The loop below waits until a fullscreen_ texture is drawn, because it may not appear on
        // the first frame after the clicks.
        String f;
        while (!(f = frame()).contains("fullscreen_")) Thread.sleep(5);
        // At first the 854x480 image is drawn at half size, 427x240, to fit the screen. After two
        // clicks at the centre it is drawn at full size, offset by −213,−120, so the image centre
        // stays at the screen centre.
        assertTrue(f.contains("of 854x480 at 0,0 size 427x240"));
        click(213, 120);
        click(213, 120);
        assertTrue((f = frame()).contains("of 854x480 at -213,-120 size 854x480"));
        mc.field_1755.method_25423(mc, 427, 240);
        Thread.sleep(99);
        // Reinitialising the screen at the same size must keep the same fullscreen_ texture name;
        // the result is asserted only at the end, after cleanup.
        boolean kept = frame().contains(f.replaceAll("(?s).*(fullscreen_[-\\w]+).*", "$1"));
        key(256);
        click(213, 40);
        click(168, 193);
        f = frame();
        assertTrue(f.contains("Name: " + png) && f.contains("World: world"));
        click(128, 205);
        // The copy button writes a teleport command for the shot's dimension into the chat input
        // and shows a confirmation.
        assertTrue(mc.field_1774.method_1460().startsWith("/execute in minecraft:overworld run tp @s "));
        assertTrue(frame().contains("Position copied"));
        Path bare = Files.copy(shots.resolve(png), shots.resolve("t8.png"));
        // A copy of the shot with no metadata, given a modification time about 100 seconds ahead
        // so that it counts as the newest.
        bare.toFile().setLastModified(System.currentTimeMillis() + 99999);
        mc.method_1507(new ScreenshotsViewerScreen());
        click(213, 40);
        click(168, 193);
        f = frame();
        // The copy is deleted and the screen closed before the assertions, so a failure does not
        // leave them behind.
        Files.delete(bare);
        mc.method_1507(null);
        assertTrue(f.contains("No information saved") && !f.contains("Copy"));
        assertTrue(kept);
    }

    @Test
    void pinBoxTogglesPinnedFirstSaved() throws Exception {
        class_641 servers = new class_641();
        servers.method_2988(new class_642("A", "t8a"), false);
        servers.method_2988(new class_642("B", "t8b"), false);
        class_4267 list = new class_4267(mc, 427, 200, 32, 36);
        list.method_20125(servers);
        String d = draw(list, 300, 80);
        // Rows are 36 pixels apart; the pin box for row B is 12x12 at 309,87 and covers x 309–320
        // and y 87–98.
        assertTrue(d.endsWith("pin.png] uv 0,0+16x16 of 16x16 at 309,87 size 12x12"));
        // Each of these points lies one pixel outside that box, so none of them may pin B.
        for (int[] p : new int[][] {{308, 87}, {321, 87}, {309, 86}, {309, 99}}) list.method_25402(p[0], p[1], 0);
        assertFalse(PinnedManager.isServerPinned("t8b"));
        // 320,98 is the box's bottom-right pixel, so this click pins B.
        list.method_25402(320, 98, 0);
        list.method_20125(servers);
        // After the refresh, pinned B moves to the first row, and its pin is drawn highlighted at
        // 309,51 even with the mouse away.
        assertTrue(draw(list, 0, 0).matches("(?s).*\"B\" #FFFFFF at 140,37.*pin_highlighted.png.* at 309,51 .*"));
        Path file = dir.resolve("config/bignay-pinned.json");
        assertTrue(Files.readString(file).contains("t8b"));
        list.method_25402(309, 51, 0);
        assertFalse(Files.readString(file).contains("t8b"));
        Files.createDirectories(dir.resolve("saves/t8w1"));
        Files.createDirectories(dir.resolve("saves/t8w2"));
        // The world list is filtered to saves whose names contain "t8w", so only the two folders
        // made here are shown.
        class_528 worlds = new class_528(mc, 427, 200, 32, 36, "t8w");
        draw(worlds, 300, 80);
        worlds.method_25402(309, 82, 0);
        // The save order is not fixed, so the pinned id is read back from PinnedManager.
        String id = PinnedManager.getPinnedSaves().iterator().next();
        d = draw(new class_528(mc, 427, 200, 32, 36, "t8w"), 0, 0);
        // The pin is toggled off before the assertion so that the shared pinned file returns to
        // its earlier state.
        PinnedManager.toggleSavePin(id);
        assertTrue(d.contains("\"" + id + "\" #FFFFFF at 140,37"));
    }
}
