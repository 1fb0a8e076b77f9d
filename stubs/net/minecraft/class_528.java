// Stand-in for Minecraft 1.21.4: the singleplayer world list.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class class_528 extends class_4280<class_528.class_4272> {
    private final List<class_34> levels;

    public class_528(class_310 minecraft, int width, int height, int y, int itemHeight, String filter) {
        super(minecraft, width, height, y, itemHeight);
        this.levels = loadLevels();
        method_43454(filter, levels);
    }

    // Each folder under saves/ is one level, the most recently changed first.
    private List<class_34> loadLevels() {
        File[] dirs = new File(field_22740.field_1697, "saves").listFiles(File::isDirectory);
        List<class_34> result = new ArrayList<>();
        if (dirs == null) return result;
        Arrays.sort(dirs, Comparator.comparingLong(File::lastModified).reversed());
        // The folder name serves as both name and id, and no level data is read, where the game
        // loads each save's summary.
        for (File dir : dirs) result.add(new class_34(dir.getName(), dir.getName()));
        return result;
    }

    public void method_25315(String filter) {
        method_43454(filter, levels);
    }

    private void method_43454(String filter, List<class_34> summaries) {
        method_25339();
        String f = filter.toLowerCase(Locale.ROOT);
        for (class_34 summary : summaries) {
            if (summary.method_252().toLowerCase(Locale.ROOT).contains(f) || summary.method_248().toLowerCase(Locale.ROOT).contains(f))
                method_25321(new class_4272(summary));
        }
    }

    public final class class_4272 extends class_4280.class_4281<class_4272> {
        private final class_34 field_19138;

        class_4272(class_34 summary) {
            this.field_19138 = summary;
        }

        @Override
        public void method_25343(class_332 graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick) {
            class_327 font = field_22740.field_1772;
            graphics.method_25290(class_1921::method_62277, class_2960.method_60656("textures/misc/unknown_pack.png"), left, top, 0.0F, 0.0F, 32, 32, 32, 32);
            graphics.method_51439(font, class_2561.method_43470(field_19138.method_252()), left + 35, top + 1, 0xFFFFFF, false);
            graphics.method_51439(font, class_2561.method_43470(field_19138.method_248()), left + 35, top + 12, 0x808080, false);
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // Only selects the entry; the game also opens the world when the entry is clicked
            // twice in quick succession.
            method_25313(this);
            return true;
        }

        @Override
        public class_2561 method_37006() {
            return class_2561.method_43469("narrator.select", field_19138.method_252());
        }
    }
}
