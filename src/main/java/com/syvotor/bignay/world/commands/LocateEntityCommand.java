/*
 * Registers /locate entity with the same id argument, suggestions and optional count as the block
 * search. Instead of scanning a region, it goes through the entities method_27909 yields for the
 * source's level. Matches of the exact type are sorted by squared distance to the origin block,
 * cut to count, and printed by LocateBlockCommand.sendResults.
 */
package com.syvotor.bignay.world.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

// "/locate entity <type> [count]": the nearest loaded entities of a type in the source's level.
public class LocateEntityCommand {

    /**
     * Thrown when the parsed id is not in the entity type registry.
     */
    private static final DynamicCommandExceptionType ERROR_ENTITY_INVALID = new DynamicCommandExceptionType(
            id -> class_2561.method_43470("There is no entity with type \"" + id + "\"")
    );

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("locate")
                        .then(
                                class_2170.method_9247("entity")
                                        .then(
                                                class_2170.method_9244("entity", LocateBlockCommand.ID)
                                                        .suggests(LocateBlockCommand.ids(class_7923.field_41177))
                                                        .executes(ctx -> execute(ctx, 1))
                                                        .then(
                                                                class_2170.method_9244("count", IntegerArgumentType.integer(1, 256))
                                                                        .executes(ctx -> execute(ctx, IntegerArgumentType.getInteger(ctx, "count")))
                                                        )
                                        )
                        )
        );
    }

    private static int execute(CommandContext<class_2168> ctx, int count) throws CommandSyntaxException {
        class_2960 id = ctx.getArgument("entity", class_2960.class);
        // The id is checked before method_10223, so an unknown id gives ERROR_ENTITY_INVALID
        // instead of a search.
        if (!class_7923.field_41177.method_10250(id)) throw ERROR_ENTITY_INVALID.create(id);
        class_1299<?> type = class_7923.field_41177.method_10223(id);
        class_2168 source = ctx.getSource();
        class_2338 origin = class_2338.method_49638(source.method_9222());

        List<class_2338> found = new ArrayList<>();
        for (class_1297 entity : source.method_9225().method_27909()) {
            // The type is compared by identity, and each match is recorded as the block position
            // the entity occupies, so distances are measured between block positions.
            if (entity.method_5864() == type) found.add(entity.method_24515());
        }
        // No radius applies and every match is kept and sorted, so the cost grows with the number
        // of matching entities rather than with an area.
        found.sort(Comparator.comparingDouble(pos -> pos.method_10262(origin)));
        return LocateBlockCommand.sendResults(source, id.toString(), "entities", origin,
                found.size() <= count ? found : found.subList(0, count));
    }
}
