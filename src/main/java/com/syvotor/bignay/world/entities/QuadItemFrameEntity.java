/*
 * Keeps four item stacks and four rotations in parallel arrays indexed 0 to 3. On the server,
 * using the frame fills the lowest empty slot or turns the highest filled one. A hit takes out the
 * highest filled slot's item before it breaks the frame. Saving and loading write and read each
 * filled slot as an item id, a count and a rotation. A subclass changes the dropped frame item by
 * overriding getFrameItem.
 */
package com.syvotor.bignay.world.entities;

import com.syvotor.bignay.registry.BignayEntityTypes;
import com.syvotor.bignay.registry.BignayItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1530;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

/**
 * An item frame with four slots in a 2x2 grid, each with its own rotation in eight 45-degree steps.
 */
public class QuadItemFrameEntity extends class_1530 {
    public static final int SLOTS = 4;

    /**
     * No slot is null after construction, because the constructor fills every slot with the empty
     * stack.
     */
    private final class_1799[] items = new class_1799[SLOTS];
    private final int[] rotations = new int[SLOTS];

    public QuadItemFrameEntity(class_1299<? extends QuadItemFrameEntity> type, class_1937 level) {
        super(type, level);
        // Filling here comes before any use, since the other methods call method_7960 on each slot
        // without a null check.
        java.util.Arrays.fill(items, class_1799.field_8037);
    }

    public QuadItemFrameEntity(class_1937 level) {
        this(BignayEntityTypes.QUAD_ITEM_FRAME.get(), level);
    }

    public class_1799 getItem(int slot) {
        return items[slot];
    }

    public int getRotation(int slot) {
        return rotations[slot];
    }

    public void setItem(int slot, class_1799 stack) {
        items[slot] = stack;
        // Every new stack, including the empty one, resets the slot's rotation to 0.
        rotations[slot] = 0;
    }

    protected class_1792 getFrameItem() {
        return BignayItems.QUAD_ITEM_FRAME.get();
    }

    /**
     * A held item goes into the first empty slot; with all slots full or an empty hand, the last
     * filled slot turns by one step.
     */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);
        // On the client the interaction reports success without changing anything, so only the
        // server edits the slots.
        if (method_37908().field_9236) return class_1269.field_5812;
        if (!held.method_7960()) {
            for (int i = 0; i < SLOTS; i++) {
                if (items[i].method_7960()) {
                    // method_46651(1) copies one item with count 1; players in creative keep their
                    // held stack unchanged.
                    setItem(i, held.method_46651(1));
                    if (!player.method_7337()) held.method_7934(1);
                    return class_1269.field_5812;
                }
            }
        }
        for (int i = SLOTS - 1; i >= 0; i--) {
            if (!items[i].method_7960()) {
                // The rotation wraps from 7 back to 0, so eight uses bring an item back to where
                // it started.
                rotations[i] = (rotations[i] + 1) % 8;
                return class_1269.field_5812;
            }
        }
        // An empty hand on an empty frame passes the interaction on.
        return class_1269.field_5811;
    }

    /**
     * A hit takes out the last filled slot's item; a hit on an empty frame drops the frame.
     */
    @Override
    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        // Hits on a frame that is already removed are ignored.
        if (method_31481()) return false;
        // Only a creative player as the attacker suppresses drops; a source without an attacker
        // still drops items.
        boolean creative = source.method_5529() instanceof class_1657 player && player.method_7337();
        for (int i = SLOTS - 1; i >= 0; i--) {
            if (!items[i].method_7960()) {
                if (!creative) method_5775(level, items[i]);
                // One hit empties only one slot and returns, so a full frame needs five hits to
                // break.
                setItem(i, class_1799.field_8037);
                return true;
            }
        }
        if (!creative) method_5775(level, new class_1799(getFrameItem()));
        // Reached only when every slot is empty.
        method_31472();
        return true;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        for (int i = 0; i < SLOTS; i++) {
            // Empty slots write no keys, and load reads a missing key as an empty slot.
            if (items[i].method_7960()) continue;
            class_2487 item = new class_2487();
            // Each filled slot is stored under numbered keys, Item0 to Item3 and Rotation0 to
            // Rotation3, holding only the item's id and count.
            item.method_10582("id", class_7923.field_41178.method_10221(items[i].method_7909()).toString());
            item.method_10569("count", items[i].method_7947());
            tag.method_10566("Item" + i, item);
            tag.method_10569("Rotation" + i, rotations[i]);
        }
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        for (int i = 0; i < SLOTS; i++) {
            // Every slot is reset first, so a slot missing from the tag ends up empty instead of
            // keeping its earlier value.
            items[i] = class_1799.field_8037;
            rotations[i] = 0;
            if (!tag.method_10545("Item" + i)) continue;
            class_2487 item = tag.method_10562("Item" + i);
            class_1792 type = class_7923.field_41178.method_10223(class_2960.method_60654(item.method_10558("id")));
            items[i] = new class_1799(type, item.method_10550("count"));
            // floorMod keeps a stored rotation in 0 to 7: -1 becomes 7 and 9 becomes 1.
            rotations[i] = Math.floorMod(tag.method_10550("Rotation" + i), 8);
        }
    }
}
