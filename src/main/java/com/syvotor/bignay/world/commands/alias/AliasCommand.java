/*
 * Adds an "alias" command with create, edit, remove and list subcommands that delegate to
 * AliasManager, registered only when AliasManager.isClientAvailable() is true. The dispatcher is
 * handed to AliasManager before the tree is registered. Create, edit and remove take a null return
 * from the manager as success and any text as the error to show; on success they send feedback
 * with true as the second argument and then call refreshCommands on the source. List reads the
 * current aliases and builds one multi-line message.
 */
package com.syvotor.bignay.world.commands.alias;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;

public class AliasCommand {

    /**
     * Names are read from AliasManager each time suggestions are asked for, so aliases added or
     * removed since registration are reflected.
     */
    private static final SuggestionProvider<class_2168> ALIAS_NAMES =
            (context, builder) -> class_2172.method_9264(
                    AliasManager.getAliases().stream().map(AliasEntry::getName),
                    builder
            );

    /**
     * When the client check fails, none of the alias subcommands are registered.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        if (!AliasManager.isClientAvailable())
            return;
        // Set before dispatcher.register, so the manager already holds the dispatcher when the
        // alias tree is added to it.
        AliasManager.setDispatcher(dispatcher);
        dispatcher.register(
                class_2170.method_9247("alias")

                        .then(
                                class_2170.method_9247("create")
                                        .then(
                                                class_2170.method_9244("name", StringArgumentType.word())
                                                        .then(
                                                                class_2170.method_9244("command", StringArgumentType.greedyString())
                                                                        .executes(context -> {
                                                                            // name is a single word, while command is greedy and
                                                                            // takes the rest of the input including spaces:
                                                                            // "/alias create home tp @s 0 64 0" gives name
                                                                            // "home" and command "tp @s 0 64 0".
                                                                            String name = StringArgumentType.getString(context, "name");
                                                                            String command = StringArgumentType.getString(context, "command");
                                                                            // A null return means the manager accepted the
                                                                            // alias; anything else is the error text to show.
                                                                            class_2561 error = AliasManager.create(name, command);
                                                                            if (error != null) {
                                                                                context.getSource().method_9213(error);
                                                                                // A result of 0 marks the command as failed, and no
                                                                                // refresh is run.
                                                                                return 0;
                                                                            }
                                                                            // Passes true as the second argument, whereas list
                                                                            // passes false.
                                                                            context.getSource().method_9226(
                                                                                    () -> class_2561.method_43469(
                                                                                            "command.bignay.alias.create",
                                                                                            name, command
                                                                                    ), true
                                                                            );
                                                                            // Runs only after the manager accepted the change,
                                                                            // so a rejected create triggers no refresh.
                                                                            refreshCommands(context.getSource());
                                                                            return 1;
                                                                        })
                                                        )
                                        )
                        )

                        .then(
                                class_2170.method_9247("edit")
                                        .then(
                                                class_2170.method_9244("name", StringArgumentType.word())
                                                        .suggests(ALIAS_NAMES)
                                                        .then(
                                                                class_2170.method_9244("command", StringArgumentType.greedyString())
                                                                        .executes(context -> {
                                                                            String name = StringArgumentType.getString(context, "name");
                                                                            String command = StringArgumentType.getString(context, "command");
                                                                            // Same shape as create, but the name gets
                                                                            // suggestions from the existing aliases.
                                                                            class_2561 error = AliasManager.edit(name, command);
                                                                            if (error != null) {
                                                                                context.getSource().method_9213(error);
                                                                                return 0;
                                                                            }
                                                                            context.getSource().method_9226(
                                                                                    () -> class_2561.method_43469(
                                                                                            "command.bignay.alias.edit",
                                                                                            name, command
                                                                                    ), true
                                                                            );
                                                                            refreshCommands(context.getSource());
                                                                            return 1;
                                                                        })
                                                        )
                                        )
                        )

                        .then(
                                class_2170.method_9247("remove")
                                        .then(
                                                class_2170.method_9244("name", StringArgumentType.word())
                                                        .suggests(ALIAS_NAMES)
                                                        .executes(context -> {
                                                            String name = StringArgumentType.getString(context, "name");
                                                            // Only the name is needed; an error from the manager
                                                            // stops before any feedback or refresh.
                                                            class_2561 error = AliasManager.remove(name);
                                                            if (error != null) {
                                                                context.getSource().method_9213(error);
                                                                return 0;
                                                            }
                                                            context.getSource().method_9226(
                                                                    () -> class_2561.method_43469(
                                                                            "command.bignay.alias.remove",
                                                                            name
                                                                    ), true
                                                            );
                                                            refreshCommands(context.getSource());
                                                            return 1;
                                                        })
                                        )
                        )

                        .then(
                                class_2170.method_9247("list")
                                        .executes(context -> {
                                            List<AliasEntry> entries = AliasManager.getAliases();
                                            // An empty list returns 0, so listing nothing counts
                                            // as a failed run.
                                            if (entries.isEmpty()) {
                                                context.getSource().method_9226(
                                                        () -> class_2561.method_43471("command.bignay.alias.list.empty"),
                                                        false
                                                );
                                                return 0;
                                            }
                                            // The header carries the count; each alias is then
                                            // appended on its own line, for example "\n /home ->
                                            // /tp @s 0 64 0".
                                            class_5250 msg = class_2561.method_43469(
                                                            "command.bignay.alias.list",
                                                            entries.size()
                                                    );
                                            for (AliasEntry entry : entries) {
                                                msg.method_10852(
                                                        class_2561.method_43470(
                                                                "\n /" + entry.getName() + " -> /" + entry.getCommand()
                                                        )
                                                );
                                            }
                                            // The message is built before the call, so the
                                            // supplier hands back that same instance.
                                            context.getSource().method_9226(() -> msg, false);
                                            // The result is the number of aliases, such as 3 when
                                            // three exist.
                                            return entries.size();
                                        })
                        )
        );
    }

    /**
     * Calls method_9241 on server.method_3734() once for every player that
     * server.method_3760().method_14571() returns.
     */
    private static void refreshCommands(class_2168 source) {
        MinecraftServer server = source.method_9211();
        // With no server, nothing is sent, and the change made before this call still stands.
        if (server == null) return;
        for (class_3222 player
                : server.method_3760().method_14571()) {
            server.method_3734().method_9241(player);
        }
    }
}
