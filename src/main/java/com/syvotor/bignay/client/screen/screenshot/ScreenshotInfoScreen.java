/*
 * Shows the stored details of one screenshot, looked up by file name through
 * ScreenshotsManager.findMetaWithWorld, as rows of text in a centred list. Each run of
 * method_25426 re-reads the metadata, rebuilds the rows, and places a close button. A second
 * button is added only when a position was recorded; it passes a teleport command to
 * field_1774.method_1455 and shows a notice. Both key 256 and the close button return to the
 * viewer screen given as parent.
 */
package com.syvotor.bignay.client.screen.screenshot;

import com.syvotor.bignay.utils.screenshot.ScreenshotsManager;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1011;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_370;
import net.minecraft.class_4185;
import net.minecraft.class_4280;
import net.minecraft.class_437;
import net.minecraft.class_5244;

import org.jetbrains.annotations.Nullable;

public class ScreenshotInfoScreen extends class_437 {

    /**
     * Times are formatted in the system's default zone, so the same timestamp reads differently on
     * machines set to other zones.
     */
    private static final DateTimeFormatter DATE_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final int ITEM_HEIGHT = 20;

    private final String name;
    private ScreenshotsManager.MetaResult result;
    private final ScreenshotsViewerScreen parent;
    private int listBottom;

    protected ScreenshotInfoScreen(String name, ScreenshotsViewerScreen parent) {
        super(class_2561.method_43471("screenshotsViewer.info.title"));
        this.name = name;
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // This is null when no metadata is found, and every later use checks for that.
        result = ScreenshotsManager.findMetaWithWorld(name);

        List<TextEntry> entries = buildEntries();

        // The height fits the rows exactly and is centred. For example, six rows in a 480 px tall
        // window give 120 px starting at 180, and a listBottom of 305 puts the buttons at y 320.
        int listHeight = entries.size() * ITEM_HEIGHT;
        int top = (field_22790 - listHeight) / 2;
        InfoList list = new InfoList(field_22789, listHeight, top, ITEM_HEIGHT);
        entries.forEach(list::add);
        method_37063(list);

        listBottom = top + listHeight + 5;
        // The two 80 px buttons sit 10 px either side of the centre, with the copy button on the
        // left.
        method_37063(
                class_4185.method_46430(class_5244.field_24339, btn -> close())
                        .method_46434(field_22789 / 2 + 10, listBottom + 15, 80, 20)
                        .method_46431()
        );

        if (result != null && result.meta.pos != null) {
            method_37063(
                    class_4185.method_46430(
                            class_2561.method_43471("screenshotsViewer.info.copyPosition"),
                            btn -> copyPos()
                    ).method_46434(field_22789 / 2 - 90, listBottom + 15, 80, 20).method_46431()
            );
        }
    }

    @Override
    public boolean method_25404(int key, int scancode, int modifiers) {
        if (key == 256) {
            close();
            return true;
        }
        return super.method_25404(key, scancode, modifiers);
    }

    private void copyPos() {
        // This repeats the condition that decides whether the copy button exists at all.
        if (result == null || result.meta.pos == null) return;

        var pos = result.meta.pos;
        // Each coordinate gets ".0" appended, and the facing is fixed. With dimension
        // minecraft:overworld and x, y, z of 10, 64 and -5, the result is "/execute in
        // minecraft:overworld run tp @s 10.0 64.0 -5.0 0.0 0.0".
        String cmd = "/execute in " + pos.dimension
                + " run tp @s " + pos.x + ".0 " + pos.y + ".0 " + pos.z + ".0 0.0 0.0";
        this.field_22787.field_1774.method_1455(cmd);

        class_2561 title = class_2561.method_43471("screenshotsViewer.manager");
        class_2561 message = class_2561.method_43471("screenshotsViewer.info.copied");
        class_310.method_1551().method_1566().method_1999(
                new class_370(class_370.class_9037.field_47584, title, message)
        );
    }

    private void close() {
        field_22787.method_1507(parent);
    }

    private List<TextEntry> buildEntries() {
        List<TextEntry> entries = new ArrayList<>();

        // A missing result gives a single explanatory row, so the list is never empty.
        if (result == null) {
            entries.add(new TextEntry(class_2561.method_43471("screenshotsViewer.info.none")));
            return entries;
        }

        ScreenshotsManager.Meta meta = result.meta;

        entries.add(new TextEntry(class_2561.method_43469("screenshotsViewer.info.name", meta.name)));

        // The world, resolution, position and non-empty dimension rows are each optional, so a
        // found result yields two to six rows.
        if (result.worldName != null)
            entries.add(new TextEntry(class_2561.method_43469("screenshotsViewer.info.world", result.worldName)));

        entries.add(new TextEntry(class_2561.method_43469("screenshotsViewer.info.timestamp",
                DATE_FORMAT.format(Instant.ofEpochMilli(meta.timestamp)), ago(meta.timestamp))));

        int[] resolution = readImageResolution();
        if (resolution != null)
            entries.add(new TextEntry(class_2561.method_43469("screenshotsViewer.info.resolution", resolution[0], resolution[1])));

        if (meta.pos != null) {
            entries.add(new TextEntry(class_2561.method_43469("screenshotsViewer.info.position", meta.pos.x, meta.pos.y, meta.pos.z)));
            if (meta.pos.dimension != null && !meta.pos.dimension.isEmpty())
                entries.add(new TextEntry(class_2561.method_43469("screenshotsViewer.info.dimension", meta.pos.dimension)));
        }

        return entries;
    }

    private static class_2561 ago(long timestamp) {
        // Each unit truncates. For example, 7,500,000 ms gives 7500 s, 125 min, 2 h and 0 days, so
        // the hours text is used with 2. Under a minute, or a future timestamp that makes the
        // difference negative, falls through to the "now" text.
        long diff = System.currentTimeMillis() - timestamp;
        long seconds = diff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        if (days > 0) return class_2561.method_43469("screenshotsViewer.info.ago.days", days);
        if (hours > 0) return class_2561.method_43469("screenshotsViewer.info.ago.hours", hours);
        if (minutes > 0) return class_2561.method_43469("screenshotsViewer.info.ago.minutes", minutes);
        return class_2561.method_43471("screenshotsViewer.info.ago.now");
    }

    private int[] readImageResolution() {
        try {
            // The file is looked up by the same name in the screenshots folder under field_1697. A
            // missing file, or any read or decode error, yields null and the resolution row is
            // left out.
            Path file = class_310.method_1551().field_1697.toPath()
                    .resolve("screenshots").resolve(name);
            if (!Files.exists(file)) return null;
            try (InputStream is = Files.newInputStream(file)) {
                // The whole image is decoded only to read its size, then closed at once.
                class_1011 img = class_1011.method_4309(is);
                int w = img.method_4307();
                int h = img.method_4323();
                img.close();
                return new int[]{w, h};
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        super.method_25394(g, mouseX, mouseY, delta);
        // The title is centred 25 px from the top.
        g.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 25, 0xFFFFFF);
    }

    private static class InfoList extends class_4280<TextEntry> {

        /**
         * method_25322 makes the row width the smaller of the window width minus 80 and this cap,
         * and method_25342 centres it. An 854 px window therefore gives a 400 px list starting at
         * 227.
         */
        private static final int MAX_LIST_WIDTH = 400;

        public InfoList(int width, int height, int top, int itemHeight) {
            super(class_310.method_1551(), width, height + 5, top, itemHeight);
        }

        public void add(TextEntry entry) {
            super.method_25321(entry);
        }

        protected boolean method_25332(int index) {
            return false;
        }

        @Override
        public int method_25322() {
            return Math.min(field_22758 - 80, MAX_LIST_WIDTH);
        }

        @Override
        public int method_25342() {
            return (this.field_22758 - method_25322()) / 2;
        }

        @Nullable
        public class_364 method_25399() {
            return super.method_25336();
        }
    }

    private static class TextEntry extends class_4280.class_4281<TextEntry> {
        private final class_2561 text;

        private TextEntry(class_2561 text) {
            this.text = text;
        }

        public void method_25343(class_332 g, int index, int y, int x, int entryWidth, int entryHeight,
                                 int mouseX, int mouseY, boolean hovered, float partialTick) {
            // Text starts 80 px in from the row's left edge and 4 px down within the 20 px row.
            g.method_51439(class_310.method_1551().field_1772, this.text, x + 80, y + 4, 0xFFFFFF, false);
        }

        public boolean method_25402(double mouseX, double mouseY, int button) {
            // Returning false leaves clicks on rows unhandled.
            return false;
        }

        public class_2561 method_37006() {
            return this.text;
        }
    }
}
