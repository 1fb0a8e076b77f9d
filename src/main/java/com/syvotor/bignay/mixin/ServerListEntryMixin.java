/*
 * When utilities.allowServerPinning is on, adds a pin button to each class_4267$class_4270 entry.
 * bignay$renderPin computes the pin's rectangle on every render, stores it in bignay$pinX and
 * bignay$pinY, and draws the icon, plus a tooltip after a hover delay. bignay$onMouseClicked tests
 * clicks against that stored rectangle and toggles the pin in PinnedManager, keyed by
 * field_19120.field_3761.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.PinnedManager;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_642;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_4267$class_4270")
public abstract class ServerListEntryMixin {

    @Unique private static final class_2960 bignay$PIN =
            class_2960.method_43902("bignay", "textures/gui/widget/pin.png");
    @Unique private static final class_2960 bignay$PIN_HIGHLIGHTED =
            class_2960.method_43902("bignay", "textures/gui/widget/pin_highlighted.png");

    @Shadow @Final private class_642 field_19120;

    /**
     * Per-entry state. The hover start is kept across frames, so the tooltip delay counts from
     * when the cursor first enters the pin.
     */
    @Unique private int bignay$pinX, bignay$pinY;
    @Unique private boolean bignay$hoveringPin;
    @Unique private long bignay$hoverStartNanos;

    @Unique private static final int PIN_SIZE = 16;
    /**
     * RENDER_SIZE is the square that is both drawn and hit-tested. TEX_SIZE is passed as both the
     * region size and the texture size, so the 16 by 16 image is scaled down to 12 by 12.
     */
    @Unique private static final int RENDER_SIZE = 12;
    @Unique private static final int TEX_SIZE = 16;
    @Unique private static final long HOVER_DELAY_NANOS = 300_000_000L; // 0.3 s

    @Inject(method = "method_25343", at = @At("TAIL"))
    private void bignay$renderPin(class_332 guiGraphics, int index, int y, int x, int entryWidth, int entryHeight, int mouseX,int mouseY, boolean hovered, float partialTick, CallbackInfo ci) {
        if (!BignayConfig.utilities.allowServerPinning.get()) return;

        // The pin is right-aligned with a 4-pixel margin and centered vertically, then moved down
        // 5. For example, x=100, entryWidth=300, y=40 and entryHeight=32 give pinX = 100+300-12-4
        // = 384 and pinY = 40+(32-12)/2+5 = 55.
        bignay$pinX = x + entryWidth - RENDER_SIZE - 4;
        bignay$pinY = y + (entryHeight - RENDER_SIZE) / 2 + 5;

        boolean pinned = PinnedManager.isServerPinned(field_19120.field_3761);
        // hovered is also required, so the cursor position counts only while this entry reports
        // itself hovered.
        boolean hoverPin = hovered &&
                mouseX >= bignay$pinX && mouseX < bignay$pinX + RENDER_SIZE &&
                mouseY >= bignay$pinY && mouseY < bignay$pinY + RENDER_SIZE;

        // An unpinned entry shows the icon only while hovered. The highlighted texture marks a
        // pinned server or a cursor over the pin.
        if (pinned || hovered) {
            class_2960 tex = (!pinned && !hoverPin) ? bignay$PIN : bignay$PIN_HIGHLIGHTED;
            guiGraphics.method_25302(class_1921::method_62277, tex, bignay$pinX, bignay$pinY, 0.0F, 0.0F, RENDER_SIZE, RENDER_SIZE, TEX_SIZE, TEX_SIZE, TEX_SIZE, TEX_SIZE);
        }

        if (hoverPin) {
            // The start time is taken only on the first frame of a hover, and leaving the pin
            // resets the flag, so each new hover waits the full delay again.
            if (!bignay$hoveringPin) {
                bignay$hoveringPin = true;
                bignay$hoverStartNanos = System.nanoTime();
            }

            if (System.nanoTime() - bignay$hoverStartNanos >= HOVER_DELAY_NANOS)
                guiGraphics.method_51438(
                        class_310.method_1551().field_1772,
                        class_2561.method_43471(pinned ? "selectServer.pin.pinned" : "selectServer.pin"),
                        mouseX,
                        mouseY
                );
        } else bignay$hoveringPin = false;
    }

    @Inject(method = "method_25402", at = @At("HEAD"), cancellable = true)
    private void bignay$onMouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        if (!BignayConfig.utilities.allowServerPinning.get()) return;

        // Only button 0 inside the last rendered rectangle toggles the pin. Setting true as the
        // result cancels the original method_25402 for that click.
        if (button == 0 &&
                mouseX >= bignay$pinX && mouseX < bignay$pinX + RENDER_SIZE &&
                mouseY >= bignay$pinY && mouseY < bignay$pinY + RENDER_SIZE
        ) {
            PinnedManager.toggleServerPin(field_19120.field_3761);
            cir.setReturnValue(true);
        }
    }
}
