/*
 * Draws the cutting menu and turns mouse input into recipe choices. A 4 by 3 grid starting at
 * startIndex shows entries from getDisplayResults with selected, hovered or plain cell sprites. A
 * scroller position scrollOffs from 0 to 1 maps to startIndex in whole rows of four. The grid,
 * tooltips and clicks all require hasInputItem, so nothing is shown or clickable before results
 * arrive. The scroll state resets whenever the input item changes.
 */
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
    /**
     * Track height of 54 covers three rows of 18 pixels.
     */
    private static final int SCROLLER_FULL_HEIGHT = 54;
    /**
     * Fraction from 0 to 1; startIndex is derived from it and is always a multiple of
     * RECIPES_COLUMNS.
     */
    private float scrollOffs;
    private boolean scrolling;
    private int startIndex;
    /**
     * Copy of the input item from the previous frame; a different item resets scrolling to the
     * top.
     */
    private class_1799 lastInput = class_1799.field_8037;

    public WoodcutterScreen(WoodcutterMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        this.field_2792 = 176;
        this.field_2779 = 166;
        // Places the inventory label at 166 - 94 = 72 pixels below the top.
        this.field_25270 = this.field_2779 - 94;
    }

    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        // Tooltips are drawn after super, so they sit above slots and items.
        this.method_2380(guiGraphics, mouseX, mouseY);
    }

    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        class_1799 currentInput = this.field_2797.getInput();
        if (!currentInput.method_31574(this.lastInput.method_7909())) {
            this.scrollOffs = 0.0F;
            this.startIndex = 0;
            this.lastInput = currentInput.method_7972();
        }
        
        int left = this.field_2776;
        int top = this.field_2800;
        guiGraphics.method_25290(class_1921::method_62277, BG_LOCATION, left, top, 0.0F, 0.0F, this.field_2792, this.field_2779, 256, 256);

        // Draws a 16x16 overlay from texture column 176 over the input slot while results exist.
        if (this.field_2797.hasInputItem()) {
            guiGraphics.method_25290(class_1921::method_62277, BG_LOCATION, left + 20, top + 33, 176.0F, 0.0F, 16, 16, 256, 256);
        }

        int gridX = this.field_2776 + 52;
        int gridY = this.field_2800 + 14;
        // Twelve visible cells: with startIndex 8, indices 8..19 are drawn.
        int endIndex = this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS;
        this.renderButtons(guiGraphics, gridX, gridY, endIndex, mouseX, mouseY);
        this.renderRecipes(guiGraphics, gridX, gridY, endIndex);
        // Maps scrollOffs to 0..41 pixels; for example, 0.5 gives a 20 pixel offset.
        int scrollerOffset = (int) (41.0F * this.scrollOffs);
        class_2960 resourceLocation = this.isScrollBarActive() ? SCROLLER_SPRITE : SCROLLER_DISABLED_SPRITE;
        guiGraphics.method_52706(class_1921::method_62277, resourceLocation, left + 119, top + 15 + scrollerOffset, SCROLLER_WIDTH, SCROLLER_HEIGHT);
    }

    protected void method_2380(class_332 guiGraphics, int mouseX, int mouseY) {
        super.method_2380(guiGraphics, mouseX, mouseY);
        if (this.field_2797.hasInputItem()) {
            int gridX = this.field_2776 + 52;
            int gridY = this.field_2800 + 15;
            int endIndex = this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS;

            for (int i = this.startIndex; i < endIndex; i++) {
                int cell = i - this.startIndex;
                int cellX = gridX + cell % RECIPES_COLUMNS * 16;
                // gridY + 15 - 1 gives the same row top (+14) used by click testing, so tooltip
                // and click areas line up.
                int cellY = gridY + cell / RECIPES_COLUMNS * RECIPES_IMAGE_SIZE_HEIGHT - 1;
                if (mouseX >= cellX && mouseX < cellX + 16 && mouseY >= cellY && mouseY < cellY + RECIPES_IMAGE_SIZE_HEIGHT) {
                    List<class_1799> results = this.field_2797.getDisplayResults();
                    if (i < results.size()) {
                        guiGraphics.method_51446(this.field_22793, results.get(i), mouseX, mouseY);
                    }
                }
            }
        }
    }

    /**
     * Sprite priority is selected, then hovered, then plain. Cells at or beyond the result count
     * are left undrawn.
     */
    private void renderButtons(class_332 guiGraphics, int x, int y, int endIndex, int mouseX, int mouseY) {
        for (int i = this.startIndex; i < endIndex; i++) {
            int cell = i - this.startIndex;
            int cellX = x + cell % RECIPES_COLUMNS * 16;
            int cellY = y + cell / RECIPES_COLUMNS * RECIPES_IMAGE_SIZE_HEIGHT + 1;
            int numRecipes = this.field_2797.getNumberOfVisibleRecipes();
            
            if (this.field_2797.hasInputItem() && i < numRecipes) {
                boolean hovered = mouseX >= cellX && mouseX < cellX + 16 && mouseY >= cellY && mouseY < cellY + RECIPES_IMAGE_SIZE_HEIGHT;
                class_2960 sprite;
                if (this.field_2797.getSelectedRecipeIndex() == i) {
                    sprite = RECIPE_SELECTED_SPRITE;
                } else if (hovered) {
                    sprite = RECIPE_HIGHLIGHTED_SPRITE;
                } else {
                    sprite = RECIPE_SPRITE;
                }
                guiGraphics.method_52706(class_1921::method_62277, sprite, cellX, cellY, 16, RECIPES_IMAGE_SIZE_HEIGHT);
            }
        }
    }

    private void renderRecipes(class_332 guiGraphics, int x, int y, int endIndex) {
        if (this.field_2797.hasInputItem()) {
            List<class_1799> results = this.field_2797.getDisplayResults();
            
            for (int i = this.startIndex; i < endIndex; i++) {
                int cell = i - this.startIndex;
                int cellX = x + cell % RECIPES_COLUMNS * 16;
                // Items sit 2 pixels below the row top, one pixel inside the button drawn at +1.
                int cellY = y + cell / RECIPES_COLUMNS * RECIPES_IMAGE_SIZE_HEIGHT + 2;
                if (i < results.size()) {
                    guiGraphics.method_51427(results.get(i), cellX, cellY);
                }
            }
        }
    }

    private boolean isScrollBarActive() {
        // Active only with more than 12 results, which guarantees getOffscreenRows is at least 1
        // for its callers.
        return this.field_2797.getNumberOfVisibleRecipes() > RECIPES_COLUMNS * RECIPES_ROWS;
    }

    protected int getOffscreenRows() {
        // Rounds the row count up, then subtracts the visible rows. Example: 14 results give 4
        // rows, so 1 row is offscreen.
        return (this.field_2797.getNumberOfVisibleRecipes() + RECIPES_COLUMNS - 1) / RECIPES_COLUMNS - RECIPES_ROWS;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any new click ends a drag until the scroller is hit again.
        this.scrolling = false;
        if (this.field_2797.hasInputItem()) {
            int gridX = this.field_2776 + 52;
            int gridY = this.field_2800 + 14;
            int endIndex = this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS;

            for (int i = this.startIndex; i < endIndex; i++) {
                int cell = i - this.startIndex;
                double dx = mouseX - (gridX + cell % RECIPES_COLUMNS * 16);
                double dy = mouseY - (gridY + cell / RECIPES_COLUMNS * RECIPES_IMAGE_SIZE_HEIGHT);
                if (dx >= 0.0 && dy >= 0.0 && dx < 16.0 && dy < RECIPES_IMAGE_SIZE_HEIGHT) {
                    if (i < this.field_2797.getNumberOfVisibleRecipes()) {
                        // The local method_7604 call records the index on this side, and the
                        // method_2900 call passes the same index with the menu's field_7763
                        // onward.
                        this.field_2797.method_7604(this.field_22787.field_1724, i);
                        this.field_22787.field_1761.method_2900(this.field_2797.field_7763, i);
                    }
                    // A click on an empty cell inside the grid is still consumed, so it never
                    // reaches the slots.
                    return true;
                }
            }

            if (this.isScrollBarActive()) {
                int scrollerX = this.field_2776 + 119;
                int scrollerY = this.field_2800 + 15;
                if (mouseX >= scrollerX && mouseX < scrollerX + SCROLLER_WIDTH && mouseY >= scrollerY && mouseY < scrollerY + SCROLLER_FULL_HEIGHT) {
                    this.scrolling = true;
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (this.scrolling && this.isScrollBarActive()) {
            int trackTop = this.field_2800 + 15;
            int trackBottom = trackTop + SCROLLER_FULL_HEIGHT;
            // Divides by the 39 pixels of thumb travel, with 7 pixels offset so the thumb centres
            // on the cursor. Example: 26.5 pixels below the track top gives 0.5, and with 2
            // offscreen rows (int)(1 + 0.5) = 1, so startIndex is 4.
            this.scrollOffs = ((float) mouseY - trackTop - 7.0F) / (trackBottom - trackTop - SCROLLER_HEIGHT);
            this.scrollOffs = class_3532.method_15363(this.scrollOffs, 0.0F, 1.0F);
            this.startIndex = (int)(this.scrollOffs * this.getOffscreenRows() + 0.5) * RECIPES_COLUMNS;
            return true;
        } else {
            return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        }
    }

    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (this.isScrollBarActive()) {
            int offscreenRows = this.getOffscreenRows();
            // Each wheel notch moves one row's share. With 4 offscreen rows, scrollY -1 adds 0.25,
            // which rounds to row 1 and sets startIndex to 4.
            this.scrollOffs = (float)(this.scrollOffs - scrollY / offscreenRows);
            this.scrollOffs = class_3532.method_15363(this.scrollOffs, 0.0F, 1.0F);
            this.startIndex = (int)(this.scrollOffs * offscreenRows + 0.5) * RECIPES_COLUMNS;
        }
        // The event counts as handled even when the bar is inactive.
        return true;
    }
}
