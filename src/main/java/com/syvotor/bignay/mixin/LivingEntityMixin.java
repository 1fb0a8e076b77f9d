/*
 * Adds an extra head drop when a mob dies to a class_1548 killer. bignay$dropCustomMobHeads takes
 * the attacker from the damage source and asks bignay$getHeadForMob for a stack based on the mob's
 * class. If a stack comes back, it calls method_7002 on the killer before spawning the stack at
 * the dying mob with method_5775. The callback never cancels.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.registry.BignayItems;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1545;
import net.minecraft.class_1548;
import net.minecraft.class_1549;
import net.minecraft.class_1551;
import net.minecraft.class_1560;
import net.minecraft.class_1576;
import net.minecraft.class_1589;
import net.minecraft.class_1621;
import net.minecraft.class_1627;
import net.minecraft.class_1628;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_9254;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * This applies only when the killer is a class_1548 whose method_7008 is true and the mob has
     * a head in bignay$getHeadForMob. The head drops besides the mob's own drops.
     */
    @Inject(method = "method_6099", at = @At("HEAD"), cancellable = true)
    private void bignay$dropCustomMobHeads(class_3218 level, class_1282 damageSource, boolean playerHit, CallbackInfo ci) {
        class_1309 killedMob = (class_1309) (Object) this;
        // Both checks must pass. method_7002 is then called only after a head stack exists, so
        // killing a mob with no mapped head leaves the killer untouched.
        if (damageSource.method_5529() instanceof class_1548 creeper && creeper.method_7008()) {
            class_1799 headStack = bignay$getHeadForMob(killedMob);
            // Each mapped branch builds a new one-item stack, so a null result, meaning an
            // unlisted mob type, is what normally skips the drop.
            if (headStack != null && !headStack.method_7960()) {
                creeper.method_7002();
                killedMob.method_5775(level, headStack);
            }
        }
    }

    /**
     * The checks run in order and the first instanceof match wins. A mob type that extends an
     * earlier listed type would therefore get that earlier head, and any type not listed gets
     * null. A new stack is built on every call, so the caller can hand it to the world without
     * sharing it.
     */
    @Unique
    private class_1799 bignay$getHeadForMob(class_1309 mob) {
        if (mob instanceof class_1545) return new class_1799(BignayItems.BLAZE_HEAD.get());
        if (mob instanceof class_1549) return new class_1799(BignayItems.CAVE_SPIDER_HEAD.get());
        if (mob instanceof class_1551) return new class_1799(BignayItems.DROWNED_HEAD.get());
        if (mob instanceof class_1560) return new class_1799(BignayItems.ENDERMAN_HEAD.get());
        if (mob instanceof class_1576) return new class_1799(BignayItems.HUSK_HEAD.get());
        if (mob instanceof class_1589) return new class_1799(BignayItems.MAGMA_CUBE_HEAD.get());
        if (mob instanceof class_1621) return new class_1799(BignayItems.SLIME_HEAD.get());
        if (mob instanceof class_1628) return new class_1799(BignayItems.SPIDER_HEAD.get());
        if (mob instanceof class_1627) return new class_1799(BignayItems.STRAY_SKULL.get());
        if (mob instanceof class_9254) return new class_1799(BignayItems.BOGGED_SKULL.get());
        return null;
    }
}
