// Stand-in for Minecraft 1.21.4: the /msg command.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Collection;

public class class_3082 {
    static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("msg").then(class_2170.method_9244("targets", class_2170.TOKEN)
                .then(class_2170.method_9244("message", StringArgumentType.greedyString()).executes(ctx -> {
                    Collection<class_3222> targets = class_2170.players(ctx, "targets");
                    method_13462(ctx.getSource(), targets, new class_7471(class_2561.method_43470(StringArgumentType.getString(ctx, "message"))));
                    return targets.size();
                }))));
    }

    private static void method_13462(class_2168 source, Collection<class_3222> targets, class_7471 message) {
        for (class_3222 target : targets) {
            target.method_43496(class_2561.method_43469("commands.message.display.incoming", source.method_9223(), message.content()));
            source.method_9226(() -> class_2561.method_43469("commands.message.display.outgoing", target.method_5477(), message.content()), false);
        }
    }
}
