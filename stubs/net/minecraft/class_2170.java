// Stand-in for Minecraft 1.21.4: the server's commands: builders, the dispatcher and running a line.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.List;

import net.fabricmc.loader.Hooks;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170() {
        class_3082.register(dispatcher);
        class_3048.register(dispatcher);
        // Registers only the form tp @s x ~ z with whole-number coordinates, while Minecraft's
        // teleport command takes many more forms.
        dispatcher.register(method_9247("tp").then(method_9247("@s").then(method_9244("x", IntegerArgumentType.integer(Integer.MIN_VALUE))
                .then(method_9247("~").then(method_9244("z", IntegerArgumentType.integer(Integer.MIN_VALUE)).executes(c -> {
                    class_3222 player = c.getSource().method_9207();
                    int x = IntegerArgumentType.getInteger(c, "x"), z = IntegerArgumentType.getInteger(c, "z");
                    player.method_5814(x + 0.5, player.method_23318(), z + 0.5);
                    c.getSource().method_9225().method_14178().generateAround(x >> 4, z >> 4);
                    c.getSource().method_9226(() -> class_2561.method_43469("commands.teleport.success.location.single",
                            player.method_5477(), x + 0.5, (int) player.method_23318(), z + 0.5), false);
                    return 1;
                }))))));
        Hooks.COMMANDS.forEach(hook -> hook.accept(dispatcher));
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return LiteralArgumentBuilder.literal(name); }
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

    /**
     * Stores the names of top-level commands the player may use in a field, where Minecraft sends
     * the command tree in a packet.
     */
    public void method_9241(class_3222 player) {
        class_2168 source = player.method_5682().sourceOf(player);
        player.commandTree = dispatcher.getRoot().getChildren().stream().filter(n -> n.canUse(source)).map(n -> n.getName()).toList();
    }

    public int run(class_2168 source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(e.getRawMessage() instanceof class_2561 c ? c : class_2561.method_43470(e.getRawMessage().getString()));
            if (e.getContext() != null) source.method_9213(class_2561.method_43470(e.getContext()));
        } catch (RuntimeException e) {
            source.method_9213(class_2561.method_43469("command.failed").method_10852(class_2561.method_43470(": " + e)));
        }
        return 0;
    }

    static final ArgumentType<String> TOKEN = reader -> {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    };

    static List<class_3222> players(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException {
        String target = ctx.getArgument(name, String.class);
        class_3222 self = ctx.getSource().method_44023();
        List<class_3222> found = ctx.getSource().method_9211().method_3760().method_14571().stream()
                .filter(p -> target.equals("@a") || target.equals("@s") && p == self || p.method_5477().getString().equals(target)).toList();
        if (found.isEmpty()) throw new SimpleCommandExceptionType(class_2561.method_43471("argument.entity.notfound.player")).create();
        return found;
    }
}
