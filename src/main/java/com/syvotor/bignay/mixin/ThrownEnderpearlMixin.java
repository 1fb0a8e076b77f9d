/*
 * Awards the "long_teleport" criterion of the bignay:ender_pearl_long_teleport advancement when
 * class_1684's method_7488 moves its owner 100 or more units. The HEAD hook records the owner's
 * coordinates before the method body runs, and the RETURN hook measures the straight-line distance
 * from them afterwards. Both hooks share the three stored fields, so each RETURN reading depends
 * on the HEAD hook of the same call.
 */
package com.syvotor.bignay.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1684;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1684.class)
public class ThrownEnderpearlMixin {

    @Unique
    private double bignay$storedX;
    @Unique
    private double bignay$storedY;
    @Unique
    private double bignay$storedZ;

	@Inject(method = "method_7488", at = @At("HEAD"))
	private void bignay$storePosition(class_239 result, CallbackInfo ci) {
        class_1684 self = (class_1684) (Object) this;
        class_1297 owner = self.method_24921();
        // With no owner nothing is stored, and the fields keep their earlier values, zero on a new
        // instance.
        if (owner != null) {
            bignay$storedX = owner.method_23317();
            bignay$storedY = owner.method_23318();
            bignay$storedZ = owner.method_23321();
        }
	}

	@Inject(method = "method_7488", at = @At("RETURN"))
	private void bignay$checkDistance(class_239 result, CallbackInfo ci) {
        class_1684 self = (class_1684) (Object) this;
            class_1297 owner = self.method_24921();
        if (owner instanceof class_3222 player) {
            double dx = player.method_23317() - bignay$storedX;
            double dy = player.method_23318() - bignay$storedY;
            double dz = player.method_23321() - bignay$storedZ;
            // Euclidean distance, e.g. dx=60, dy=0, dz=80 gives sqrt(3600+6400)=100, which meets
            // the threshold.
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

            if (distance >= 100.0) {
                class_8779 advancement = player.method_5682().method_3851()
                    .method_12896(class_2960.method_43902("bignay", "ender_pearl_long_teleport"));
                // If no advancement is found under that id, nothing is awarded.
                if (advancement != null) {
                    player.method_14236().method_12878(advancement, "long_teleport");
                }
            }
        }
	}
}
