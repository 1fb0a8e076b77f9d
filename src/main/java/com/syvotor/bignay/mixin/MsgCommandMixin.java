/*
 * Before class_3082.method_13462 delivers a message, ReplyManager gets one record of the sender
 * and target per target, each identified by its method_5667 value. The hook never cancels, so the
 * command always runs.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.world.commands.reply.ReplyManager;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_3082;
import net.minecraft.class_3222;
import net.minecraft.class_7471;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3082.class)
public abstract class MsgCommandMixin {

    @Inject(method = "method_13462", at = @At("HEAD"))
    private static void bignay$recordLastMessage(class_2168 source,
                                                 Collection<class_3222> targets,
                                                 class_7471 message,
                                                 CallbackInfo ci) {

        // When method_44023 returns null, nothing is recorded. Otherwise record is called once per
        // target, in the collection's iteration order.
        class_3222 sender = source.method_44023();
        if (sender != null) {
            for (class_3222 target : targets) {
                ReplyManager.record(sender.method_5667(), target.method_5667());
            }
        }
    }
}
