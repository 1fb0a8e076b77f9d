/*
 * Screen that lists screenshot PNGs and lets the player open the chosen one. Each init rebuilds
 * the list from disk and lays out three buttons; every mouse click re-checks the selection so Open
 * and Info are active only while an entry is chosen. Entries keep their own last click time to
 * detect a double click.
 */
package com.syvotor.bignay.client.screen.screenshot;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_4280;
import net.minecraft.class_437;
import net.minecraft.class_5244;

/**
 * Lists the PNG files of the screenshots folder, newest first. The chosen one opens full screen
 * (button or double click) or in ScreenshotInfoScreen.
 */
public class ScreenshotsViewerScreen extends class_437 {
    private ScreenshotList list;
    private class_4185 openButton;
    private class_4185 infoButton;

    public ScreenshotsViewerScreen() {
        super(class_2561.method_43471("screenshotsViewer.manager"));
    }

    @Override
    protected void method_25426() {
        // The list starts 32 px down and is 96 px shorter than the screen, so it ends 64 px above
        // the bottom, clear of the buttons at height - 52.
        list = new ScreenshotList(field_22789, field_22790 - 96, 32);
        listScreenshots().forEach(file -> list.add(new Entry(file)));
        method_37063(list);

        // Three 100 px buttons with 4 px gaps centred on the screen: their x ranges are
        // centre-154..-54, -50..50 and 54..154.
        int y = field_22790 - 52;
        openButton = method_37063(class_4185.method_46430(class_2561.method_43471("screenshotsViewer.open"), b -> open())
                .method_46434(field_22789 / 2 - 154, y, 100, 20).method_46431());
        infoButton = method_37063(class_4185.method_46430(class_2561.method_43471("screenshotsViewer.info"), b -> info())
                .method_46434(field_22789 / 2 - 50, y, 100, 20).method_46431());
        method_37063(class_4185.method_46430(class_5244.field_24339, b -> method_25419())
                .method_46434(field_22789 / 2 + 54, y, 100, 20).method_46431());
        // Sets Open and Info from the current selection right after layout, so they start in the
        // matching state.
        updateButtons();
    }

    private static List<Path> listScreenshots() {
        Path dir = class_310.method_1551().field_1697.toPath().resolve("screenshots");
        // A missing folder and a failed listing both give an empty list, which the render method
        // shows as the empty message.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> files = Files.list(dir)) {
            // The extension match ignores case, so "shot.PNG" counts; newest modified time comes
            // first, and equal times fall back to file name in ascending order.
            return files.filter(f -> Files.isRegularFile(f) && f.getFileName().toString().toLowerCase().endsWith(".png"))
                    .sorted(Comparator.comparing(ScreenshotsViewerScreen::modified).reversed()
                            .thenComparing(f -> f.getFileName().toString()))
                    .toList();
        } catch (IOException e) {
            return List.of();
        }
    }

    /**
     * An unreadable time becomes 0, which places such files after those with later times.
     */
    private static long modified(Path file) {
        try {
            return Files.getLastModifiedTime(file).toMillis();
        } catch (IOException e) {
            return 0L;
        }
    }

    private void updateButtons() {
        boolean chosen = list.method_25336() != null;
        openButton.field_22763 = chosen;
        infoButton.field_22763 = chosen;
    }

    private void open() {
        Entry entry = list.method_25336();
        if (entry != null) field_22787.method_1507(new ScreenshotFullscreenScreen(entry.file, this));
    }

    private void info() {
        Entry entry = list.method_25336();
        if (entry != null) field_22787.method_1507(new ScreenshotInfoScreen(entry.file.getFileName().toString(), this));
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Buttons are updated after every click, since a click on an entry may change the
        // selection.
        boolean handled = super.method_25402(mouseX, mouseY, button);
        updateButtons();
        return handled;
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        super.method_25394(g, mouseX, mouseY, delta);
        g.method_27534(field_22793, field_22785, field_22789 / 2, 12, 0xFFFFFF);
        // Checked every frame, so the message shows only when the last init found no PNGs.
        if (list.method_25396().isEmpty())
            g.method_27534(field_22793, class_2561.method_43471("screenshotsViewer.empty"), field_22789 / 2, field_22790 / 2 - 20, 0xAAAAAA);
    }

    private static class ScreenshotList extends class_4280<Entry> {
        ScreenshotList(int width, int height, int top) {
            super(class_310.method_1551(), width, height, top, 20);
        }

        void add(Entry entry) {
            method_25321(entry);
        }
    }

    private class Entry extends class_4280.class_4281<Entry> {
        private final Path file;
        /**
         * Kept per entry, so two clicks count as a double click only when both land on the same
         * row.
         */
        private long lastClick;

        Entry(Path file) {
            this.file = file;
        }

        @Override
        public void method_25343(class_332 g, int index, int y, int x, int entryWidth, int entryHeight,
                                 int mouseX, int mouseY, boolean hovered, float partialTick) {
            // Text is 8 px high, so with 20 px rows it is drawn 6 px below the row top, tinted
            // while hovered.
            g.method_51439(field_22793, method_37006(), x + 4, y + (entryHeight - 8) / 2, hovered ? 0xFFFFA0 : 0xFFFFFF, false);
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // Only the primary button selects or opens; other buttons return false unhandled.
            if (button != 0) return false;
            list.method_25313(this);
            // Two clicks within 300 ms open the screenshot full screen.
            long now = System.currentTimeMillis();
            if (now - lastClick < 300) {
                // Resetting to 0 means a third quick click starts a new pair instead of opening
                // again.
                lastClick = 0;
                open();
            } else {
                lastClick = now;
            }
            return true;
        }

        @Override
        public class_2561 method_37006() {
            return class_2561.method_43470(file.getFileName().toString());
        }
    }
}
