/*
 * Registers /locate block with an optional count from 1 to 256. It reads every position in a cube
 * around the source, matches the block exactly and keeps only the nearest matches. The ID argument
 * type and the ids suggestion provider are shared with LocateEntityCommand, and sendResults prints
 * the chat output for both commands. The number of hits is the command result, so a search that
 * finds nothing gives 0.
 */
package com.syvotor.bignay.world.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.stream.StreamSupport;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

// "/locate block <block> [count]": the nearest blocks of a kind within SEARCH_RADIUS of the source.
public class LocateBlockCommand {

    /**
     * Thrown when the parsed id is not in the block registry; the message quotes the id as typed.
     */
    private static final DynamicCommandExceptionType ERROR_BLOCK_INVALID = new DynamicCommandExceptionType(
            id -> class_2561.method_43470("There is no block with type \"" + id + "\"")
    );

    // Blocks are searched in a cube of this half size around the source's block position.
    private static final int SEARCH_RADIUS = 64;

    // An id argument: the characters of a resource location, up to the next space.
    static final ArgumentType<class_2960> ID = reader -> {
        // Reads from the cursor while the next character is in the allowed set, so a space or an
        // uppercase letter ends the token.
        int start = reader.getCursor();
        while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-.:/".indexOf(reader.peek()) >= 0) reader.skip();
        return class_2960.method_60654(reader.getString().substring(start, reader.getCursor()));
    };

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The count node sits under the block node, so "/locate block <id>" runs with count 1 and
        // "/locate block <id> <n>" runs with n.
        dispatcher.register(
                class_2170.method_9247("locate")
                        .then(
                                class_2170.method_9247("block")
                                        .then(
                                                class_2170.method_9244("block", ID)
                                                        .suggests(ids(class_7923.field_41175))
                                                        .executes(ctx -> execute(ctx, 1))
                                                        .then(
                                                                class_2170.method_9244("count", IntegerArgumentType.integer(1, 256))
                                                                        .executes(ctx -> execute(ctx, IntegerArgumentType.getInteger(ctx, "count")))
                                                        )
                                        )
                        )
        );
    }

    /**
     * Streams every entry of the given registry, turns each one into its id string and lets
     * method_9264 offer the strings that match the typed input.
     */
    static <T> SuggestionProvider<class_2168> ids(class_2378<T> registry) {
        return (context, builder) -> class_2172.method_9264(
                StreamSupport.stream(registry.spliterator(), false).map(value -> registry.method_10221(value).toString()),
                builder
        );
    }

    private static int execute(CommandContext<class_2168> ctx, int count) throws CommandSyntaxException {
        class_2960 id = ctx.getArgument("block", class_2960.class);
        // Checking membership before method_10223 makes an unknown id report ERROR_BLOCK_INVALID
        // instead of searching for whatever the lookup returns.
        if (!class_7923.field_41175.method_10250(id)) throw ERROR_BLOCK_INVALID.create(id);
        class_2248 block = class_7923.field_41175.method_10223(id);
        class_2168 source = ctx.getSource();
        class_3218 level = source.method_9225();
        // The origin is the block position containing the source's exact position, and both the
        // scan and the distances are measured from it.
        class_2338 origin = class_2338.method_49638(source.method_9222());

        // Keeps the count nearest hits, farthest on top, so the scan needs no list of every hit.
        Comparator<class_2338> byDistance = Comparator.comparingDouble(pos -> pos.method_10262(origin));
        PriorityQueue<class_2338> nearest = new PriorityQueue<>(byDistance.reversed());
        // Each axis spans 2 * 64 + 1 = 129 positions, so one run reads 129^3 = 2,146,689 block
        // states within this call.
        for (int x = -SEARCH_RADIUS; x <= SEARCH_RADIUS; x++) {
            for (int y = -SEARCH_RADIUS; y <= SEARCH_RADIUS; y++) {
                for (int z = -SEARCH_RADIUS; z <= SEARCH_RADIUS; z++) {
                    class_2338 pos = new class_2338(origin.method_10263() + x, origin.method_10264() + y, origin.method_10260() + z);
                    // Blocks are compared by identity, so any state of the block matches.
                    if (level.method_8320(pos).method_26204() != block) continue;
                    nearest.add(pos);
                    // Once the heap holds count + 1 positions, poll drops the farthest. With count
                    // 2 and hits at squared distances 4, 9 and 1 in that order, 9 is dropped and 4
                    // and 1 remain.
                    if (nearest.size() > count) nearest.poll();
                }
            }
        }
        // A priority queue's iteration order is not sorted, so the copy is sorted nearest first
        // before reporting.
        List<class_2338> found = new ArrayList<>(nearest);
        found.sort(byDistance);
        return sendResults(source, id.toString(), "blocks", origin, found);
    }

    /**
     * Reports hits in the form of the structure search: one hit in a single line, several as a
     * header and a numbered list; nothing found is a failure. Returns the number of hits.
     */
    static int sendResults(class_2168 source, String displayName, String kind, class_2338 origin, List<class_2338> found) {
        // An empty result is sent as an error through method_9213 and returns 0, which makes the
        // command count as failed.
        if (found.isEmpty()) {
            source.method_9213(class_2561.method_43470("Could not find any " + displayName + " " + kind + " nearby"));
            return 0;
        }
        if (found.size() == 1) {
            class_2338 pos = found.getFirst();
            source.method_9226(() -> class_2561.method_43470("Located " + displayName + " at ").method_10852(position(pos))
                    .method_10852(distance(pos, origin)), false);
            return 1;
        }
        source.method_9226(() -> class_2561.method_43470("Found " + found.size() + " " + displayName + " " + kind), false);
        for (int i = 0; i < found.size(); i++) {
            // The lambda needs an effectively final value, so the 1-based number is copied into a
            // final local.
            final int index = i + 1;
            class_2338 pos = found.get(i);
            source.method_9226(() -> class_2561.method_43470(index + ". ").method_10852(position(pos))
                    .method_10852(distance(pos, origin)), false);
        }
        return found.size();
    }

    private static class_5250 position(class_2338 pos) {
        // The click runs a teleport of the clicker to the hit's coordinates.
        String tpCommand = String.format("/tp @s %d %d %d", pos.method_10263(), pos.method_10264(), pos.method_10260());
        // The coordinates are shown in brackets, styled with class_124.field_1060; clicking runs
        // tpCommand and hovering shows the coordinates tooltip.
        return class_2561.method_43470("[" + pos.method_10263() + ", " + pos.method_10264() + ", " + pos.method_10260() + "]")
                .method_27694(s -> s.method_10977(class_124.field_1060)
                        .method_10958(new class_2558(class_2558.class_2559.field_11745, tpCommand))
                        .method_10949(new class_2568(class_2568.class_5247.field_24342,
                                class_2561.method_43471("chat.coordinates.tooltip"))));
    }

    private static class_5250 distance(class_2338 pos, class_2338 origin) {
        // The squared distance is square-rooted and then truncated: a hit at offset (3, 4, 0) has
        // 25, shown as 5, and (1, 1, 1) has sqrt 3 ≈ 1.73, shown as 1.
        return class_2561.method_43470(" (" + (int) Math.sqrt(pos.method_10262(origin)) + " blocks away)");
    }
}
