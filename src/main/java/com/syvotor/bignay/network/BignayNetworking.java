/*
 * Holds two swappable send hooks, one for a totem-activation item and one for a list of woodcutter
 * result items, which start as no-ops and are replaced through init and initWoodcutter. Callers
 * use the static send methods, which skip a null player and replace null arguments before handing
 * off to whichever hook is installed at that moment.
 */
package com.syvotor.bignay.network;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class BignayNetworking {

    // No-op until a platform implementation is installed
    private static TotemImpl totemImpl = (player, stack) -> {};
    private static WoodcutterImpl woodcutterImpl = (player, results) -> {};

    private BignayNetworking() {
    }

    /**
     * Replaces the totem hook for every later call; sends made before this run hit the no-op and
     * are lost.
     */
    public static void init(TotemImpl impl) {
        totemImpl = impl;
    }

    public static void initWoodcutter(WoodcutterImpl impl) {
        woodcutterImpl = impl;
    }

    public static void sendTotemActivation(class_3222 player, class_1799 stack) {
        if (player == null) {
            return;
        }
        // A null stack becomes field_8037 and any other stack goes through method_7972, so the
        // hook never receives null.
        totemImpl.sendTotemActivation(player, stack == null ? class_1799.field_8037 : stack.method_7972());
    }

    public static void sendWoodcutterRecipes(class_3222 player, List<class_1799> results) {
        if (player == null) {
            return;
        }
        // A null list becomes an empty immutable List.of(), so hooks can iterate without a null
        // check.
        woodcutterImpl.sendWoodcutterRecipes(player, results == null ? List.of() : results);
    }

    public interface TotemImpl {
        void sendTotemActivation(class_3222 player, class_1799 stack);
    }

    public interface WoodcutterImpl {
        void sendWoodcutterRecipes(class_3222 player, List<class_1799> results);
    }
}
