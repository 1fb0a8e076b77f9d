// Stand-in for Minecraft 1.21.4: the /enchant command.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Collection;

public class class_3048 {
    static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("enchant").then(class_2170.method_9244("targets", class_2170.TOKEN)
                .then(class_2170.method_9244("enchantment", class_2170.TOKEN).executes(ctx -> run(ctx, 1))
                        .then(class_2170.method_9244("level", IntegerArgumentType.integer(0)).executes(ctx -> run(ctx, IntegerArgumentType.getInteger(ctx, "level")))))));
    }

    private static int run(CommandContext<class_2168> ctx, int level) throws CommandSyntaxException {
        String id = ctx.getArgument("enchantment", String.class);
        var key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id));
        var holder = ctx.getSource().method_9225().method_30349().method_30530(class_7924.field_41265).method_46746(key);
        if (holder.isEmpty()) throw fail(class_2561.method_43469("argument.resource.not_found", id, "minecraft:enchantment"));
        return method_13241(ctx.getSource(), class_2170.players(ctx, "targets"), holder.get(), level);
    }

    private static CommandSyntaxException fail(class_2561 message) { return new SimpleCommandExceptionType(message).create(); }

    private static int method_13241(class_2168 source, Collection<? extends class_1297> targets, class_6880<class_1887> enchantment, int level) throws CommandSyntaxException {
        if (level > enchantment.comp_349().method_8183())
            throw fail(class_2561.method_43469("commands.enchant.failed.level", level, enchantment.comp_349().method_8183()));
        int count = 0;
        for (class_1297 target : targets) {
            if (target instanceof class_1309 living && !living.method_6047().method_7960()) {
                living.method_6047().method_7978(enchantment, level);
                count++;
            }
        }
        if (count == 0) throw fail(class_2561.method_43471("commands.enchant.failed"));
        int total = count;
        String name = enchantment.method_40230().map(k -> k.method_29177() + " " + level).orElse("?");
        source.method_9226(() -> class_2561.method_43469("commands.enchant.success.multiple", name, total), true);
        return count;
    }
}
