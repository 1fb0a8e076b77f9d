/*
 * When the screenshots viewer option is on, after class_442's method_25426 finishes this swaps the
 * first class_4185 whose message equals the translatable "menu.online" text for a new
 * "menu.screenshots" button with the same position and size, which opens ScreenshotsViewerScreen
 * when pressed. The mixin extends class_437 so the hook can call the inherited method_25396,
 * method_37066 and method_37063 and read field_22787.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.screen.screenshot.ScreenshotsViewerScreen;
import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437
{
    /**
     * Present only so the class compiles against class_437's constructor; Mixin does not merge a
     * mixin's constructor into the target.
     */
    protected TitleScreenMixin(class_2561 title)
    {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void replaceRealmsButton(CallbackInfo ci) {
        if (!BignayConfig.screenshots.enableScreenshotsViewer.get()) return;

        // Without a class_4185 labelled "menu.online", as in demo mode, nothing is replaced.
        class_4185 realms = method_25396().stream()
                .filter(w -> w instanceof class_4185)
                .map(b -> (class_4185) b)
                .filter(b -> b.method_25369().equals(class_2561.method_43471("menu.online")))
                .findFirst().orElse(null);
        if (realms == null) return;

        // Geometry is read before method_37066 removes the button, so the replacement takes the
        // same slot.
        int width = realms.method_25368();
        int height = realms.method_25364();
        int x = realms.method_46426();
        int y = realms.method_46427();

        method_37066(realms);

        // The press handler reads field_22787 when clicked, not when the button is built.
        method_37063(
            class_4185.method_46430(
                class_2561.method_43471("menu.screenshots"),
                b -> field_22787.method_1507(new ScreenshotsViewerScreen())
            )
            .method_46434(x, y,  width, height)
            .method_46431()
        );
    }
}
