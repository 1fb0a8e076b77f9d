/*
 * Registers /name, which takes the rest of the input as the name and stores it as a literal custom
 * name on the stack in the player's main hand, changing that stack in place. A non-player source
 * fails at method_9207 with a command error, and an empty hand returns 0 with an error message.
 */
package com.syvotor.bignay.world.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

// "/name <name>" gives the item in the main hand a custom name.
public class NameCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("name")
                        .then(
                                class_2170.method_9244("name", StringArgumentType.greedyString())
                                        .executes(context -> {
                                            class_2168 source = context.getSource();
                                            class_3222 player = source.method_9207();
                                            class_1799 stack = player.method_6047();
                                            if (stack.method_7960()) {
                                                source.method_9213(class_2561.method_43470("You are not holding an item"));
                                                return 0;
                                            }
                                            String name = StringArgumentType.getString(context, "name");
                                            // The name is literal text, so a translation key typed
                                            // as the name is shown as typed.
                                            stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
                                            // The reply quotes the raw string as it was stored.
                                            source.method_9226(() -> class_2561.method_43470("Named the held item \"" + name + "\""), false);
                                            return 1;
                                        })
                        )
        );
    }
}
