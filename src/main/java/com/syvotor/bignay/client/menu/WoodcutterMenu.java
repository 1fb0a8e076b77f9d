/*
 * Runs a one-input, one-output cutting menu. A change to the input container reaches method_7609.
 * On the server, that method collects every WoodcuttingRecipe whose ingredient matches the input
 * and sends copies of their results to the client through BignayNetworking, where setClientRecipes
 * stores them. A recipe chosen with method_7604 fills the result container through
 * setupResultSlot. Taking the result, either one at a time or through craftAll, uses up input
 * items, clears or refreshes the selection and runs slotUpdateListener.
 */
package com.syvotor.bignay.client.menu;

import com.syvotor.bignay.network.BignayNetworking;
import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.registry.BignayMenus;
import com.syvotor.bignay.world.recipes.WoodcuttingRecipe;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

public class WoodcutterMenu extends class_1703 {
    /**
     * End bounds are exclusive: slots 0 and 1 are added first in the constructor, then
     * method_61624 adds the player slots that the move logic treats as 2..28 and 29..37.
     */
    private static final int INPUT_SLOT = 0;
    private static final int RESULT_SLOT = 1;
    private static final int INV_SLOT_START = 2;
    private static final int INV_SLOT_END = 29;
    private static final int USE_ROW_SLOT_START = 29;
    private static final int USE_ROW_SLOT_END = 38;

    private final class_3914 access;
    /**
     * -1 means no recipe is chosen. It is registered through method_17362 in the constructor, and
     * other values are only used after a range check against recipesForInput.
     */
    final class_3915 selectedRecipeIndex;
    private final class_1937 level;
    private final class_1657 player;
    /**
     * Filled only where level.field_9236 is false. Index i here matches index i in displayResults,
     * because both lists come from the same stream order.
     */
    private List<class_8786<WoodcuttingRecipe>> recipesForInput = List.of();
    private List<class_1799> displayResults = List.of();
    /**
     * Copy of the last input seen; method_7609 compares it by item only, so a change in count
     * alone never rebuilds the recipe list.
     */
    private class_1799 input = class_1799.field_8037;
    long lastSoundTime;
    final class_1735 inputSlot;
    final class_1735 resultSlot;
    /**
     * No-op by default; package-private so other code can hook in. It runs after each input change
     * and after each result is taken.
     */
    Runnable slotUpdateListener = () -> {
    };
    /**
     * Routes every change of the single input slot into method_7609 and then into the listener, so
     * recipe lookup follows any insert or removal.
     */
    public final class_1277 container = new class_1277(1) {
        public void method_5431() {
            super.method_5431();
            WoodcutterMenu.this.method_7609(this);
            WoodcutterMenu.this.slotUpdateListener.run();
        }
    };
    final class_1731 resultContainer = new class_1731();

    public WoodcutterMenu(int containerId, class_1661 playerInventory) {
        // Uses class_3914.field_17304 as access in place of one tied to a block position.
        this(containerId, playerInventory, class_3914.field_17304);
    }

    public WoodcutterMenu(int containerId, class_1661 playerInventory, final class_3914 access) {
        // The data slot is registered before the item slots, and the index is reset to -1 only
        // after all slots exist.
        super(BignayMenus.WOODCUTTER_MENU.get(), containerId);
        this.access = access;
        this.level = playerInventory.field_7546.method_37908();
        this.player = playerInventory.field_7546;
        this.selectedRecipeIndex = class_3915.method_17403();
        this.method_17362(this.selectedRecipeIndex);
        this.inputSlot = this.method_7621(new class_1735(this.container, 0, 20, 33));
        // Result slot: items can never be placed into it, and it can only be taken from while the
        // result container holds a stack.
        this.resultSlot = this.method_7621(new class_1735(this.resultContainer, 0, 143, 33) {
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            public boolean method_7674(class_1657 player) {
                return WoodcutterMenu.this.hasResultItem();
            }

            // Takes one result. Example: 3 matching logs with recipe 0 selected leaves 2 logs and
            // refills the result from recipe 0, while taking the last log resets the selection to
            // -1.
            public void method_7667(class_1657 player, class_1799 stack) {
                WoodcutterMenu.this.onCraftResult(stack);

                class_1799 inputStack = WoodcutterMenu.this.container.method_5438(INPUT_SLOT);
                class_1856 inputIngredient = WoodcutterMenu.this.getCurrentRecipeInput();

                // The ingredient is null when nothing is selected, and then no input is used up.
                if (inputIngredient != null && inputIngredient.method_8093(inputStack)) {
                    inputStack.method_7934(1);
                    WoodcutterMenu.this.container.method_5431();
                }

                WoodcutterMenu.this.resultContainer.method_5447(0, class_1799.field_8037);

                int idx = WoodcutterMenu.this.selectedRecipeIndex.method_17407();
                if (!inputStack.method_7960() && WoodcutterMenu.this.isValidRecipeIndex(idx)) {
                    WoodcutterMenu.this.setupResultSlot(idx);
                } else {
                    WoodcutterMenu.this.selectedRecipeIndex.method_17404(-1);
                }

                WoodcutterMenu.this.slotUpdateListener.run();
            }
        });
        this.method_61624(playerInventory, 8, 84);
        this.selectedRecipeIndex.method_17404(-1);
    }

    public int getSelectedRecipeIndex() {
        return this.selectedRecipeIndex.method_17407();
    }

    public List<class_1799> getDisplayResults() {
        return this.displayResults;
    }

    public int getNumberOfVisibleRecipes() {
        return this.displayResults.size();
    }

    public boolean hasInputItem() {
        // Needs both a filled input slot and a non-empty displayResults, so on the client the grid
        // appears only once the recipe packet has arrived.
        return this.inputSlot.method_7681() && !this.displayResults.isEmpty();
    }

    public class_1799 getInput() {
        return this.input;
    }

    public boolean method_7597(class_1657 player) {
        // Uses method_17695 on the stored access with the WOODCUTTER block to decide whether the
        // menu stays open.
        return method_17695(this.access, player, BignayBlocks.WOODCUTTER.get());
    }

    /**
     * Returns true even for an out-of-range index, which simply leaves the selection unchanged. On
     * the client recipesForInput is empty, so this does nothing there.
     */
    public boolean method_7604(class_1657 player, int recipeIndex) {
        if (this.isValidRecipeIndex(recipeIndex)) {
            this.selectedRecipeIndex.method_17404(recipeIndex);
            this.setupResultSlot(recipeIndex);
        }
        return true;
    }

    private boolean isValidRecipeIndex(int index) {
        return index >= 0 && index < this.recipesForInput.size();
    }

    public void method_7609(class_1263 container) {
        class_1799 itemStack = this.inputSlot.method_7677();
        // Rebuilds only when the item differs. Adding more of the same log keeps the list and the
        // selection, while swapping to another item clears both.
        if (!itemStack.method_31574(this.input.method_7909())) {
            this.input = itemStack.method_7972();
            if (!this.level.field_9236) {
                this.setupRecipeList(itemStack);
            }
        }
    }

    private void setupRecipeList(class_1799 input) {
        // Clears the selection and result first, so a stale result never stays paired with the new
        // recipe list.
        this.selectedRecipeIndex.method_17404(-1);
        this.resultContainer.method_5447(0, class_1799.field_8037);
        if (!input.method_7960()) {
            this.recipesForInput = this.access.method_17396((level, pos) -> {
                // Keeps only WoodcuttingRecipe holders whose ingredient matches the whole input
                // stack, in the manager's iteration order.
                class_1863 manager = (class_1863) level.method_8433();
                return manager.method_8126().stream()
                    .filter(holder -> holder.comp_1933() instanceof WoodcuttingRecipe)
                    .map(holder -> (class_8786<WoodcuttingRecipe>) holder)
                    .filter(holder -> holder.comp_1933().method_64720().method_8093(input))
                    .collect(Collectors.toList());
            }, List.of());

            // Display entries are copies of each recipe's getResult, so the client shows the base
            // output, not one computed from the input.
            this.displayResults = this.recipesForInput.stream()
                .map(holder -> holder.comp_1933().getResult().method_7972())
                .toList();
        } else {
            this.recipesForInput = List.of();
            this.displayResults = List.of();
        }

        // Sync the display results to the client
        if (!this.level.field_9236 && this.player instanceof class_3222 serverPlayer) {
            BignayNetworking.sendWoodcutterRecipes(serverPlayer, this.displayResults);
        }
    }

    public void setClientRecipes(List<class_1799> results) {
        this.displayResults = results;
    }

    /**
     * Computes the result from the current input with method_59998, then calls method_7623 so the
     * new result slot is sent out. An empty list or a bad index leaves the slot empty.
     */
    void setupResultSlot(int recipeIndex) {
        if (!this.recipesForInput.isEmpty() && this.isValidRecipeIndex(recipeIndex)) {
            class_8786<WoodcuttingRecipe> recipe = this.recipesForInput.get(recipeIndex);
            this.resultContainer.method_5447(0, recipe.comp_1933().method_59998(
                new class_9696(this.container.method_5438(INPUT_SLOT)),
                this.level.method_30349()));
        } else {
            this.resultContainer.method_5447(0, class_1799.field_8037);
        }

        this.method_7623();
    }

    /**
     * Returns null when no valid recipe is selected; callers must check for it.
     */
    private class_1856 getCurrentRecipeInput() {
        int idx = this.selectedRecipeIndex.method_17407();
        if (idx >= 0 && idx < this.recipesForInput.size()) {
            return this.recipesForInput.get(idx).comp_1933().method_64720();
        }
        return null;
    }

    private boolean hasResultItem() {
        return !this.resultContainer.method_5438(0).method_7960();
    }

    private void onCraftResult(class_1799 stack) {
        // At most one sound plays for each level time value. A craftAll run of 10 items within one
        // call therefore plays a single sound.
        long time = this.level.method_8510();
        if (this.lastSoundTime != time) {
            this.lastSoundTime = time;
            this.access.method_17393((level, pos) -> {
                level.method_8396(null, pos, class_3417.field_17710, class_3419.field_15245, 1.0F, 1.0F);
            });
        }
    }

    public boolean method_7613(class_1799 stack, class_1735 slot) {
        // Excludes the result container from the action method_7613 controls.
        return slot.field_7871 != this.resultContainer && super.method_7613(stack, slot);
    }

    /**
     * Routes a move by slot index: the result crafts in bulk, the input goes to slots 2..37, and
     * the other slots try the input slot first, then the other inventory section. Returns empty
     * when nothing moved, otherwise a copy taken before the move.
     */
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot.method_7681()) {
            class_1799 original = slot.method_7677();
            newStack = original.method_7972();
            if (index == RESULT_SLOT) {
                if (!this.craftAll(player)) {
                    return class_1799.field_8037;
                }
            } else if (index == INPUT_SLOT) {
                if (!this.method_7616(original, INV_SLOT_START, USE_ROW_SLOT_END, false)) {
                    return class_1799.field_8037;
                }
            } else if (index >= INV_SLOT_START && index < USE_ROW_SLOT_END) {
                if (!this.method_7616(original, INPUT_SLOT, RESULT_SLOT, false)) {
                    if (index < USE_ROW_SLOT_START) {
                        if (!this.method_7616(original, USE_ROW_SLOT_START, USE_ROW_SLOT_END, false)) {
                            return class_1799.field_8037;
                        }
                    } else if (!this.method_7616(original, INV_SLOT_START, USE_ROW_SLOT_START, false)) {
                        return class_1799.field_8037;
                    }
                }
            } else if (index >= USE_ROW_SLOT_START && index < USE_ROW_SLOT_END) {
                if (!this.method_7616(original, INV_SLOT_START, USE_ROW_SLOT_START, false)) {
                    return class_1799.field_8037;
                }
            }
            // A fully moved stack clears the slot; otherwise method_7668 is called on the slot.
            if (original.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // An unchanged count means no progress, so empty is returned and no take callback
            // runs.
            if (original.method_7947() == newStack.method_7947()) {
                return class_1799.field_8037;
            }
            slot.method_7667(player, original);
            this.method_7623();
        }
        return newStack;
    }

    /**
     * Crafts one result per input item until the inventory accepts nothing. Example: with 5 logs
     * and room for only 3 results, the loop stops at the fourth pass, crafted is 3 and 2 logs
     * remain.
     */
    private boolean craftAll(class_1657 player) {
        int recipeIndex = this.selectedRecipeIndex.method_17407();
        if (!this.isValidRecipeIndex(recipeIndex)) {
            return false;
        }

        class_1799 inputStack = this.container.method_5438(INPUT_SLOT);
        if (inputStack.method_7960()) {
            return false;
        }

        class_8786<WoodcuttingRecipe> recipe = this.recipesForInput.get(recipeIndex);
        class_1856 inputIngredient = recipe.comp_1933().method_64720();

        if (!inputIngredient.method_8093(inputStack)) {
            return false;
        }

        int inputCount = inputStack.method_7947();
        int crafted = 0;

        // Craft once per input item, stopping when the inventory has no room
        for (int i = 0; i < inputCount; i++) {
            // The result is recomputed from the unshrunk input on every pass, because the input
            // only shrinks after the loop.
            class_1799 result = recipe.comp_1933().method_59998(
                new class_9696(inputStack),
                this.level.method_30349());

            if (result.method_7960()) {
                break;
            }

            // Try to move result to inventory; what is left of a partial move is dropped
            class_1799 resultCopy = result.method_7972();
            if (!this.method_7616(resultCopy, INV_SLOT_START, USE_ROW_SLOT_END, true)) {
                break;
            }
            player.method_7328(resultCopy, false);

            crafted++;
            this.onCraftResult(result);
        }

        // A false return makes method_7601 return empty without shrinking the input.
        if (crafted == 0) {
            return false;
        }

        // Shrink the input stack only by the number we crafted
        inputStack.method_7934(crafted);
        this.container.method_5431();
        this.resultContainer.method_5447(0, class_1799.field_8037);

        // The selection is cleared even if input remains, so the player must pick a recipe again.
        this.selectedRecipeIndex.method_17404(-1);
        this.slotUpdateListener.run();

        return true;
    }

    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Server side only. Removes up to method_5444() items from the input slot and hands them
        // to the player inventory, so closing the menu never leaves items in it.
        if (!player.method_37908().field_9236) {
            class_1799 inputStack = this.container.method_5434(INPUT_SLOT, this.container.method_5444());
            if (!inputStack.method_7960()) {
                player.method_31548().method_7398(inputStack);
            }
        }
    }
}
