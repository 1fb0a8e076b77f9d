/*
 * Before class_528's method_43454 runs, this reorders its summaries so pinned saves come first,
 * passes them to the same method through WorldSelectionListInvoker.callFillLevels, and cancels the
 * original call. The bignay$sortingPinned flag lets that nested call pass through the hook
 * untouched instead of sorting again.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.PinnedManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.class_34;
import net.minecraft.class_528;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_528.class)
public class WorldSelectionListMixin {

    @Unique
    private boolean bignay$sortingPinned = false;

	@Inject(method = "method_43454", at = @At("HEAD"), cancellable = true)
	private void sortPinnedFirst(String filter, List<class_34> summaries, CallbackInfo ci) {
        if (bignay$sortingPinned) return;
        if (!BignayConfig.utilities.allowWorldPinning.get()) return;

        Set<String> pinned = PinnedManager.getPinnedSaves();
        // With nothing pinned or no summaries the original method runs as is.
        if (pinned.isEmpty() || summaries.isEmpty()) return;

        // Sorts a copy, leaving the caller's list as it was; the stable sort keeps the existing
        // order within the pinned and unpinned groups.
        List<class_34> sorted = new ArrayList<>(summaries);
        sorted.sort(Comparator.comparing(s -> !pinned.contains(s.method_248())));

        bignay$sortingPinned = true;
        ((WorldSelectionListInvoker)this).callFillLevels(filter, sorted);
        bignay$sortingPinned = false;

        // Cancelling after the nested call keeps the original from running again with the unsorted
        // list.
        ci.cancel();
	}
}
