/*
 * Registers /r, which takes the sender's last partner UUID from ReplyManager, resolves it to an
 * online player, and runs "msg <name> <message>" through the same dispatcher with the same source.
 * A missing partner or an offline one returns 0 with an error, and the dispatched msg command
 * handles delivery.
 */
package com.syvotor.bignay.world.commands.reply;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.UUID;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

// "/r <message>" sends a private message to the last partner through the game's /msg.
public class ReplyCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("r")
                        .then(
                                class_2170.method_9244("message", StringArgumentType.greedyString())
                                        .executes(context -> {
                                            class_2168 source = context.getSource();
                                            // method_9207 makes the command player-only; a console
                                            // source fails here with a command error.
                                            class_3222 sender = source.method_9207();
                                            UUID partner = ReplyManager.getLastPartner(sender.method_5667());
                                            if (partner == null) {
                                                source.method_9213(class_2561.method_43470("There is nobody to reply to"));
                                                return 0;
                                            }
                                            // The partner is resolved by UUID in the server's
                                            // player list, which gives null when no online player
                                            // has that UUID.
                                            class_3222 target = source.method_9211().method_3760().method_14602(partner);
                                            if (target == null) {
                                                source.method_9213(class_2561.method_43470("The player you last messaged is not online"));
                                                return 0;
                                            }
                                            String message = StringArgumentType.getString(context, "message");
                                            // The target's current name is put into the command
                                            // text, so a reply "hi there" to Alex runs "msg Alex
                                            // hi there".
                                            return dispatcher.execute("msg " + target.method_5477().getString() + " " + message, source);
                                        })
                        )
        );
    }
}
