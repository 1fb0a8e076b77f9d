/*
 * Adds a pin icon at the right edge of each class_528$class_4272 entry and toggles that entry's
 * pin on left click. The method_25343 TAIL hook computes the icon box, draws the icon and shows a
 * tooltip after a 300 ms hover; the method_25402 HEAD hook tests clicks against the box stored by
 * the latest render, so a click is only matched once the entry has been drawn. Pin state is keyed
 * by field_19138.method_248() and kept by PinnedManager.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.PinnedManager;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_34;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_528$class_4272")
public abstract class WorldListEntryMixin {

    @Unique
    private static final class_2960 bignay$PIN = class_2960.method_43902("bignay", "textures/gui/widget/pin.png");
    @Unique
    private static final class_2960 bignay$PIN_HIGHLIGHTED = class_2960.method_43902("bignay", "textures/gui/widget/pin_highlighted.png");

    @Shadow @Final private class_34 field_19138; // the world save summary

    /**
     * Icon position from the most recent render; both are zero until the first render.
     */
    @Unique private int bignay$pinX;
    @Unique private int bignay$pinY;
    /**
     * Whether the pointer was on the icon in the previous frame, and when that hover began.
     */
    @Unique private boolean bignay$hoveringPin;
    @Unique private long bignay$hoverStartNanos;

    @Unique private static final int PIN_SIZE = 16;
    @Unique private static final int RENDER_SIZE = 12;
    @Unique private static final int TEX_SIZE = 16;
    @Unique private static final long HOVER_DELAY_NANOS = 300_000_000L; // 300ms

    @Inject(method = "method_25343", at = @At("TAIL"))
    private void bignay$renderPin(class_332 guiGraphics, int index, int y, int x,
                                   int entryWidth, int entryHeight, int mouseX, int mouseY,
                                   boolean hovered, float partialTick, CallbackInfo ci) {
        if (!BignayConfig.utilities.allowWorldPinning.get()) return;

        // Right-aligned 4 px inside the entry and centred vertically: x=10, entryWidth=220, y=50,
        // entryHeight=36 give pinX = 10+220-12-4 = 214 and pinY = 50+(36-12)/2 = 62.
        bignay$pinX = x + entryWidth - RENDER_SIZE - 4;
        bignay$pinY = y + (entryHeight - RENDER_SIZE) / 2;

        boolean pinned = PinnedManager.isSavePinned(field_19138.method_248());
        // Requires the entry itself to be hovered; the box is half-open, so pinX through pinX+11
        // counts and pinX+12 does not.
        boolean hoverPin = hovered
                && mouseX >= bignay$pinX && mouseX < bignay$pinX + RENDER_SIZE
                && mouseY >= bignay$pinY && mouseY < bignay$pinY + RENDER_SIZE;

        // draw icon
        if (pinned || hovered) {
            // Pinned entries always draw the highlighted icon; unpinned ones draw only while the
            // entry is hovered, highlighted only when the pointer is on the icon.
            class_2960 tex = (pinned || hoverPin) ? bignay$PIN_HIGHLIGHTED : bignay$PIN;
            guiGraphics.method_25302(class_1921::method_62277, tex, bignay$pinX, bignay$pinY, 0, 0,
                    RENDER_SIZE, RENDER_SIZE, TEX_SIZE, TEX_SIZE, TEX_SIZE, TEX_SIZE);
        }

        // handle delayed tooltip
        if (hoverPin) {
            // The start time is recorded only on the first frame of a hover, so later frames
            // measure from it; leaving the icon clears the flag and the wait restarts next time.
            if (!bignay$hoveringPin) {
                bignay$hoveringPin = true;
                bignay$hoverStartNanos = System.nanoTime();
            }
            if (System.nanoTime() - bignay$hoverStartNanos >= HOVER_DELAY_NANOS) {
                // The tooltip text follows the current pin state.
                guiGraphics.method_51438(
                    class_310.method_1551().field_1772,
                    class_2561.method_43471(pinned ? "selectWorld.pin.pinned" : "selectWorld.pin"),
                    mouseX, mouseY
                );
            }
        } else {
            bignay$hoveringPin = false;
        }
    }

    @Inject(method = "method_25402", at = @At("HEAD"), cancellable = true)
    private void bignay$onMouseClicked(double mouseX, double mouseY, int button,
                                        CallbackInfoReturnable<Boolean> cir) {
        if (!BignayConfig.utilities.allowWorldPinning.get()) return;
        // Only button 0 is handled; other buttons go straight to the original method.
        if (button != 0) return;

        // Same half-open box as the render hook, but without its hovered check.
        if (mouseX >= bignay$pinX && mouseX < bignay$pinX + RENDER_SIZE
                && mouseY >= bignay$pinY && mouseY < bignay$pinY + RENDER_SIZE) {
            PinnedManager.toggleSavePin(field_19138.method_248());
            // Setting the return value ends the method with true, so the original click handling
            // does not run.
            cir.setReturnValue(true);
        }
    }
}
