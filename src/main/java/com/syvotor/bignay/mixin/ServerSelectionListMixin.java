/*
 * After method_20125 on class_4267 finishes, this reorders its entry list field_19109 so entries
 * whose method_20133().field_3761 is in PinnedManager's pinned-server set come first, then calls
 * method_20131. The bignay$sortingPinned flag is set around that work, so if method_20131 leads
 * back into method_20125 the hook returns at once instead of sorting again.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.PinnedManager;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.class_4267;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4267.class)
public class ServerSelectionListMixin {

    @Shadow
    @Final
    private List<class_4267.class_4270> field_19109;

    @Shadow
    private void method_20131() {
    }

    @Unique
    private boolean bignay$sortingPinned = false;

    @Inject(method = "method_20125", at = @At("TAIL"))
    private void sortPinnedFirst(CallbackInfo ci) {
        if (bignay$sortingPinned) return;
        if (!BignayConfig.utilities.allowServerPinning.get()) return;

        Set<String> pinned = PinnedManager.getPinnedServers();
        // With nothing pinned or an empty list there is nothing to move, so method_20131 is not
        // called either.
        if (pinned.isEmpty() || field_19109.isEmpty()) return;

        bignay$sortingPinned = true;

        // The key is false for pinned entries and true for the rest, and false orders before true;
        // List.sort is stable, so order within each group is kept, e.g. [A, P, B] with P pinned
        // becomes [P, A, B].
        field_19109.sort(Comparator.comparing(
                e -> !pinned.contains(e.method_20133().field_3761)
        ));

        method_20131();

        bignay$sortingPinned = false;
    }
}
