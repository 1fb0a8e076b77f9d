/*
 * Saves a class_3222 with a totem found by TotemKeepingInventoryLogic. bignay$onHurt catches
 * damage that would reach the current health, consumes the totem, marks it used and calls rescue.
 * bignay$onDie does the same at death, and also acts when hasFreshTotemTag already holds. The
 * three drop hooks read that same tag and cancel death loot, experience and equipment drops while
 * it is set. The tag set by markTotemUsed is therefore the state that all five hooks share.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.utils.TotemKeepingInventoryLogic;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityTotemMixin {

    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void bignay$onHurt(class_3218 serverLevel, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof class_3222 player) {

            // Damage below the current health passes through untouched. For example, 5.0 against
            // 6.0 health returns here, while 6.0 against 6.0 goes on to the totem check.
            if (amount < player.method_6032())
                return;

            class_1799 stack =
                    TotemKeepingInventoryLogic.findTotemInHand(player);

            if (stack.method_7960())
                return;

            // The copy is taken before consumeTotem receives the held stack, so rescue gets the
            // stack as it was beforehand.
            class_1799 visual = stack.method_7972();

            if (!TotemKeepingInventoryLogic.consumeTotem(player, stack))
                return;

            TotemKeepingInventoryLogic.markTotemUsed(player);
            // Setting true as the result cancels the original damage handling. The tag is already
            // set by the time rescue runs.
            cir.setReturnValue(true);

            TotemKeepingInventoryLogic.rescue(player, visual);
        }
    }

    @Inject(method = "method_6078", at = @At("HEAD"), cancellable = true)
    private void bignay$onDie(class_1282 source, CallbackInfo ci) {
        if ((Object) this instanceof class_3222 player) {
            if (player.method_37908().field_9236) return;
            class_1799 stack = TotemKeepingInventoryLogic.findTotemInHand(player);
            // The tag is read before this hook calls markTotemUsed, so it reflects only what
            // earlier hooks set.
            boolean hadFreshTag = TotemKeepingInventoryLogic.hasFreshTotemTag(player);

            // With no totem in hand, field_8037 is passed to rescue instead of a copy.
            class_1799 visual = stack.method_7960() ? class_1799.field_8037 : stack.method_7972();

            boolean consumed = false;
            if (!stack.method_7960()) {
                consumed = TotemKeepingInventoryLogic.consumeTotem(player, stack);
            }

            // Either a totem consumed now or a tag already present cancels the death. With
            // neither, the original method runs and the drop hooks below find no tag.
            if (consumed || hadFreshTag) {
                TotemKeepingInventoryLogic.markTotemUsed(player);
                ci.cancel();
                TotemKeepingInventoryLogic.rescue(player, visual);
            }
        }
    }

    @Inject(method = "method_16080", at = @At("HEAD"), cancellable = true)
    private void bignay$onDropAllDeathLoot(class_3218 level, class_1282 damageSource, CallbackInfo ci) {
        if ((Object) this instanceof class_3222 player) {
            if (player.method_37908().field_9236) return;

            // This hook only cancels; it leaves the tag as it is, as does each drop hook.
            if (TotemKeepingInventoryLogic.hasFreshTotemTag(player)) {
                ci.cancel();
            }
        }
    }

    @Inject(method = "method_23883", at = @At("HEAD"), cancellable = true)
    private void bignay$onDropExperience(CallbackInfo ci) {
        if ((Object) this instanceof class_3222 player) {
            if (player.method_37908().field_9236)
                return;
            if (TotemKeepingInventoryLogic.hasFreshTotemTag(player)) {
                ci.cancel();
            }
        }
    }

    @Inject(method = "method_16078", at = @At("HEAD"), cancellable = true)
    private void bignay$onDropEquipment(CallbackInfo ci) {
        if ((Object) this instanceof class_3222 player) {
            if (player.method_37908().field_9236) return;

            if (TotemKeepingInventoryLogic.hasFreshTotemTag(player)) {
                ci.cancel();
            }
        }
    }
}
