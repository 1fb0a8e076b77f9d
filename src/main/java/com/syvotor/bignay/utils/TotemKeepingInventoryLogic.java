package com.syvotor.bignay.utils;

import com.syvotor.bignay.network.BignayNetworking;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

/**
 * A totem held in either hand saves its player from a lethal hit or a death and keeps the
 * inventory: for FRESH_TICKS after it is used, drops stay with the player.
 */
public final class TotemKeepingInventoryLogic {
    public static final long FRESH_TICKS = 40;

    private static final Map<UUID, Long> USED_AT = new ConcurrentHashMap<>();

    private TotemKeepingInventoryLogic() {
    }

    /** The held totem stack, main hand first, or the empty stack. */
    public static class_1799 findTotemInHand(class_3222 player) {
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_31574(class_1802.field_8288)) return stack;
        }
        return class_1799.field_8037;
    }

    /** Uses one totem of the stack; true when one was used up. */
    public static boolean consumeTotem(class_3222 player, class_1799 stack) {
        if (stack.method_7960() || !stack.method_31574(class_1802.field_8288)) return false;
        stack.method_7934(1);
        return true;
    }

    public static void markTotemUsed(class_3222 player) {
        USED_AT.put(player.method_5667(), player.method_37908().method_8510());
    }

    public static boolean hasFreshTotemTag(class_3222 player) {
        Long usedAt = USED_AT.get(player.method_5667());
        if (usedAt == null) return false;
        long age = player.method_37908().method_8510() - usedAt;
        if (age >= 0 && age < FRESH_TICKS) return true;
        USED_AT.remove(player.method_5667());
        return false;
    }

    /** Leaves the player alive as a totem does and shows the activation on the client. */
    public static void rescue(class_3222 player, class_1799 visual) {
        player.method_6033(1.0F);
        BignayNetworking.sendTotemActivation(player, visual);
    }
}
