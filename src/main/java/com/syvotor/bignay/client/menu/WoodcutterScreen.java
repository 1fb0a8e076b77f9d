package com.syvotor.bignay.client.menu;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_465;

/**
 * Screen for WoodcutterMenu. It draws a 4 by 3 grid of recipe cells, 16 wide and 18 high, that
 * scrolls one row of 4 at a time.
 */
public class WoodcutterScreen extends class_465<WoodcutterMenu> {
    private static final class_2960 BG_LOCATION = class_2960.method_60656("textures/gui/container/stonecutter.png");
    private static final class_2960 SCROLLER_SPRITE = class_2960.method_60656("container/stonecutter/scroller");
    private static final class_2960 SCROLLER_DISABLED_SPRITE = class_2960.method_60656("container/stonecutter/scroller_disabled");
    private static final class_2960 RECIPE_SELECTED_SPRITE = class_2960.method_60656("container/stonecutter/recipe_selected");
    private static final class_2960 RECIPE_HIGHLIGHTED_SPRITE = class_2960.method_60656("container/stonecutter/recipe_highlighted");
    private static final class_2960 RECIPE_SPRITE = class_2960.method_60656("container/stonecutter/recipe");
    private static final int SCROLLER_WIDTH = 12;
    private static final int SCROLLER_HEIGHT = 15;
    private static final int RECIPES_COLUMNS = 4;
    private static final int RECIPES_ROWS = 3;
    private static final int RECIPES_IMAGE_SIZE_HEIGHT = 18;
    private static final int SCROLLER_FULL_HEIGHT = 54;
    private float scrollOffs;
    private boolean scrolling;
    private int startIndex;
    private class_1799 lastInput = class_1799.field_8037;

    public WoodcutterScreen(WoodcutterMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        this.field_2792 = 176;
        this.field_2779 = 166;
        this.field_25270 = this.field_2779 - 94;
    }

    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        this.method_2380(guiGraphics, mouseX, mouseY);
    }

    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        class_1799 currentInput = this.field_2797.getInput();
        // A new input item type resets the scroll, so the grid never starts beyond a shorter new
        // list.
        if (!currentInput.method_31574(this.lastInput.method_7909())) {
            this.scrollOffs = 0.0F;
            this.startIndex = 0;
            this.lastInput = currentInput.method_7972();
        }
        
        int i = this.field_2776;
        int j = this.field_2800;
        guiGraphics.method_25290(class_1921::method_62277, BG_LOCATION, i, j, 0.0F, 0.0F, this.field_2792, this.field_2779, 256, 256);

        if (this.field_2797.hasInputItem()) {
            guiGraphics.method_25290(class_1921::method_62277, BG_LOCATION, i + 20, j + 33, 176.0F, 0.0F, 16, 16, 256, 256);
        }

        int k = this.field_2776 + 52;
        int l = this.field_2800 + 14;
        // End of the visible window: startIndex plus 12 cells (4 columns times 3 rows).
        int m = this.startIndex + 12;
        this.renderButtons(guiGraphics, k, l, m, mouseX, mouseY);
        this.renderRecipes(guiGraphics, k, l, m);
        int n = (int) (41.0F * this.scrollOffs);
        class_2960 resourceLocation = this.isScrollBarActive() ? SCROLLER_SPRITE : SCROLLER_DISABLED_SPRITE;
        guiGraphics.method_52706(class_1921::method_62277, resourceLocation, i + 119, j + 15 + n, 12, 15);
    }

    protected void method_2380(class_332 guiGraphics, int mouseX, int mouseY) {
        super.method_2380(guiGraphics, mouseX, mouseY);
        if (this.field_2797.hasInputItem()) {
            int i = this.field_2776 + 52;
            int j = this.field_2800 + 15;
            int k = this.startIndex + 12;

            for (int l = this.startIndex; l < k; l++) {
                int m = l - this.startIndex;
                int n = i + m % 4 * 16;
                int o = j + m / 4 * 18 - 1;
                // Cell hit test for tooltips. Indices past the result list are skipped because the
                // last page may be partly empty.
                if (mouseX >= n && mouseX < n + 16 && mouseY >= o && mouseY < o + 18) {
                    List<class_1799> results = this.field_2797.getDisplayResults();
                    if (l < results.size()) {
                        guiGraphics.method_51446(this.field_22793, results.get(l), mouseX, mouseY);
                    }
                }
            }
        }
    }

    private void renderButtons(class_332 guiGraphics, int x, int y, int scrollOffset, int mouseX, int mouseY) {
        for (int i = this.startIndex; i < scrollOffset; i++) {
            int j = i - this.startIndex;
            int k = x + j % 4 * 16;
            int l = y + j / 4 * 18 + 1;
            int numRecipes = this.field_2797.getNumberOfVisibleRecipes();
            
            if (this.field_2797.hasInputItem() && i < numRecipes) {
                boolean flag = mouseX >= k && mouseX < k + 16 && mouseY >= l && mouseY < l + 18;
                class_2960 sprite;
                if (this.field_2797.getSelectedRecipeIndex() == i) {
                    sprite = RECIPE_SELECTED_SPRITE;
                } else if (flag) {
                    sprite = RECIPE_HIGHLIGHTED_SPRITE;
                } else {
                    sprite = RECIPE_SPRITE;
                }
                guiGraphics.method_52706(class_1921::method_62277, sprite, k, l, 16, 18);
            }
        }
    }

    private void renderRecipes(class_332 guiGraphics, int x, int y, int scrollOffset) {
        if (this.field_2797.hasInputItem()) {
            List<class_1799> results = this.field_2797.getDisplayResults();
            
            for (int i = this.startIndex; i < scrollOffset; i++) {
                int j = i - this.startIndex;
                int k = x + j % 4 * 16;
                int l = y + j / 4 * 18 + 2;
                if (i < results.size()) {
                    guiGraphics.method_51427(results.get(i), k, l);
                }
            }
        }
    }

    private boolean isScrollBarActive() {
        // The scroll bar is active only when more than 12 results exist. That guarantees
        // getOffscreenRows is at least 1, which the divisions below rely on.
        return this.field_2797.getNumberOfVisibleRecipes() > 12;
    }

    protected int getOffscreenRows() {
        // Number of rows hidden below the window, using rounded-up division by 4. For example, 17
        // results give (17 + 3) / 4 - 3 = 2, and 13 give 1.
        return (this.field_2797.getNumberOfVisibleRecipes() + 4 - 1) / 4 - 3;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        this.scrolling = false;
        if (this.field_2797.hasInputItem()) {
            int i = this.field_2776 + 52;
            int j = this.field_2800 + 14;
            int k = this.startIndex + 12;

            for (int l = this.startIndex; l < k; l++) {
                int m = l - this.startIndex;
                double d = mouseX - (i + m % 4 * 16);
                double e = mouseY - (j + m / 4 * 18);
                if (d >= 0.0 && e >= 0.0 && d < 16.0 && e < 18.0) {
                    if (l < this.field_2797.getNumberOfVisibleRecipes()) {
                        // The selection is applied locally and the same index is passed on with
                        // the menu's id field_7763.
                        this.field_2797.method_7604(this.field_22787.field_1724, l);
                        this.field_22787.field_1761.method_2900(this.field_2797.field_7763, l);
                    }
                    // Clicks on a cell inside the grid are consumed even when the cell has no
                    // recipe.
                    return true;
                }
            }

            if (this.isScrollBarActive()) {
                int scrollerX = this.field_2776 + 119;
                int scrollerY = this.field_2800 + 15;
                if (mouseX >= scrollerX && mouseX < scrollerX + 12 && mouseY >= scrollerY && mouseY < scrollerY + 54) {
                    this.scrolling = true;
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (this.scrolling && this.isScrollBarActive()) {
            int i = this.field_2800 + 15;
            int j = i + 54;
            // Maps the mouse to 0..1 over the track, keeping the 15-pixel thumb centred on the
            // cursor. For example, mouseY 7 below the top gives 0, and 46 below gives (46 - 7) /
            // 39 = 1.
            this.scrollOffs = ((float) mouseY - i - 7.0F) / (j - i - 15.0F);
            this.scrollOffs = class_3532.method_15363(this.scrollOffs, 0.0F, 1.0F);
            // Rounds to the nearest row and converts it to a cell index. For example, 0.6 times 2
            // rows gives 1.7, which becomes row 1 and startIndex 4.
            this.startIndex = (int)(this.scrollOffs * this.getOffscreenRows() + 0.5) * 4;
            return true;
        } else {
            return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        }
    }

    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (this.isScrollBarActive()) {
            int i = this.getOffscreenRows();
            // One wheel step moves one row's share of the track, 1 divided by the number of
            // offscreen rows.
            this.scrollOffs = (float)(this.scrollOffs - scrollY / i);
            this.scrollOffs = class_3532.method_15363(this.scrollOffs, 0.0F, 1.0F);
            this.startIndex = (int)(this.scrollOffs * i + 0.5) * 4;
        }
        // Wheel events over the screen are always consumed, even when there is nothing to scroll.
        return true;
    }
}
