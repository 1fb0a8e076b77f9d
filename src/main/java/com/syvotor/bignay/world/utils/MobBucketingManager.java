/*
 * Captures a living mob into a bucket item when a player uses a matching item on it. The
 * species-specific entry points each fix the mob class and the result bucket, then call the
 * general tryBucketMob. The slime and magma cube entry points also add a size limit and use a
 * different consumed item. tryBucketMob checks the target and the held item. In a level that is
 * not client-side, it copies the mob's saved data into the new stack, uses up the held item, gives
 * the bucket to the player and removes the mob. The sound and the true result happen on both
 * sides.
 */
package com.syvotor.bignay.world.utils;

import com.syvotor.bignay.registry.BignayItems;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1477;
import net.minecraft.class_1481;
import net.minecraft.class_1589;
import net.minecraft.class_1621;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.minecraft.class_5776;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class MobBucketingManager {

    /**
     * Shorthand overload that passes class_1802.field_8705 as the item the player must be holding.
     */
    public static boolean tryBucketMob(class_1657 player, class_1268 hand, class_1297 target, class_1799 heldItem,
                                       Class<? extends class_1309> requiredClass, class_1792 bucketItem) {
        return tryBucketMob(player, hand, target, heldItem, requiredClass, bucketItem, class_1802.field_8705);
    }

    public static boolean tryBucketMob(class_1657 player, class_1268 hand, class_1297 target, class_1799 heldItem,
                                       Class<? extends class_1309> requiredClass, class_1792 bucketItem, class_1792 consumedItem) {
        // Both early returns give false before anything changes, so the caller can go on with its
        // own handling of the interaction.
        if (!requiredClass.isInstance(target)) return false;
        if (!heldItem.method_31574(consumedItem)) return false;

        class_1937 level = player.method_37908();
        // Only a level that is not client-side builds the bucket and removes the mob; a
        // client-side level still plays the sound and returns true below.
        if (!level.method_8608()) {
            class_1309 mob = (class_1309) target;
            class_1799 bucketed = new class_1799(bucketItem);

            class_2487 tag = new class_2487();
            // The mob writes its full saved data into the tag; the keys removed next are the ones
            // tied to this entity's place, movement and identity, and every other key stays in the
            // stored data component.
            mob.method_5647(tag);
            tag.method_10551("Pos");
            tag.method_10551("Motion");
            tag.method_10551("Rotation");
            tag.method_10551("FallDistance");
            tag.method_10551("UUID");
            bucketed.method_57379(class_9334.field_49610, class_9279.method_57456(tag));

            // The name component is set only when the mob has a custom name, so unnamed mobs give
            // a bucket with no name.
            if (mob.method_16914()) {
                bucketed.method_57379(class_9334.field_49631, mob.method_5797());
            }

            // Players with the creative-mode ability flag keep their held item; everyone else
            // loses one of it.
            if (!player.method_31549().field_7477) heldItem.method_7934(1);
            // If that was the last item, the bucket takes its place in the same hand; otherwise
            // the bucket goes into the inventory, or is dropped when the inventory refuses it.
            if (heldItem.method_7960()) player.method_6122(hand, bucketed);
            else if (!player.method_31548().method_7394(bucketed)) player.method_7328(bucketed, false);

            // The mob is removed only after its data has been copied into the bucket.
            mob.method_31472();
        }

        player.method_5783(class_3417.field_14568, 1.0F, 1.0F);
        return true;
    }

    public static boolean tryBucketGlowSquid(class_1657 player, class_1268 hand, class_1297 target, class_1799 heldItem) {
        return tryBucketMob(player, hand, target, heldItem, class_5776.class, BignayItems.GLOW_SQUID_BUCKET.get());
    }

    public static boolean tryBucketSquid(class_1657 player, class_1268 hand, class_1297 target, class_1799 heldItem) {
        return tryBucketMob(player, hand, target, heldItem, class_1477.class, BignayItems.SQUID_BUCKET.get());
    }

    public static boolean tryBucketTurtle(class_1657 player, class_1268 hand, class_1297 target, class_1799 heldItem) {
        return tryBucketMob(player, hand, target, heldItem, class_1481.class, BignayItems.TURTLE_BUCKET.get());
    }

    public static boolean tryBucketSlime(class_1657 player, class_1268 hand, class_1297 target, class_1799 heldItem) {
        // Slimes larger than size 2 are refused before any other check. For example, size 1 or 2
        // can be bucketed, but size 4 returns false. The consumed item is class_1802.field_8550,
        // not the default.
        if (target instanceof class_1621 slime && slime.method_7152() > 2) return false;
        return tryBucketMob(player, hand, target, heldItem, class_1621.class, BignayItems.SLIME_BUCKET.get(), class_1802.field_8550);
    }

    public static boolean tryBucketMagmaCube(class_1657 player, class_1268 hand, class_1297 target, class_1799 heldItem) {
        // Same size limit as slimes, applied to class_1589 targets.
        if (target instanceof class_1589 slime && slime.method_7152() > 2) return false;
        return tryBucketMob(player, hand, target, heldItem, class_1589.class, BignayItems.MAGMA_CUBE_BUCKET.get(), class_1802.field_8550);
    }
}
