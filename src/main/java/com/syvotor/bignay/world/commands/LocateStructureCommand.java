/*
 * Adds a structure-locating command whose optional count argument (1 to 256, default 1) picks one
 * of two paths. A count of 1 resolves the argument to a holder set, runs one timed search call on
 * the level and reports through class_3079.method_24499, throwing on failure. A larger count
 * collects the matching holders on the calling thread, then runs findNearestStructures in a task
 * that groups holders by placement, scans candidate chunks, skips chunks already counted, sorts by
 * distance and trims to the count. Replies for that path are queued back through server.execute as
 * plain chat lines with clickable teleport coordinates.
 */
package com.syvotor.bignay.world.commands;

import com.google.common.base.Stopwatch;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_1923;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_3079;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_4076;
import net.minecraft.class_5138;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_6833;
import net.minecraft.class_6862;
import net.minecraft.class_6871;
import net.minecraft.class_6872;
import net.minecraft.class_6874;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7066;
import net.minecraft.class_7869;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

// "/locate structure" with an optional count, so that more than one result can be listed.
public class LocateStructureCommand {

    /**
     * Thrown only by locateSingle when the search call returns null; the message carries the
     * argument's display text from method_41176.
     */
    private static final DynamicCommandExceptionType ERROR_STRUCTURE_NOT_FOUND = new DynamicCommandExceptionType(
            structure -> class_2561.method_43469("commands.locate.structure.not_found", structure)
    );
    /**
     * Thrown when the argument resolves to no holders, such as an unknown key or a tag with no
     * members; execute also passes it to the argument parser.
     */
    private static final DynamicCommandExceptionType ERROR_STRUCTURE_INVALID = new DynamicCommandExceptionType(
            structure -> class_2561.method_43469("commands.locate.structure.invalid", structure)
    );

    /**
     * Counted in rings of placement cells, not chunks: the last ring sits 2048 times the
     * placement's spacing from the origin chunk, so a spacing of 32 reaches 65536 chunks out.
     */
    private static final int MAX_SEARCH_RADIUS = 2048;

    /**
     * The two executes let "/locate structure X" run as execute(ctx, 1) and "/locate structure X
     * n" pass n; IntegerArgumentType.integer(1, 256) rejects 0, negatives and values above 256
     * while parsing, so execute never sees them.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        RequiredArgumentBuilder<class_2168, class_7066.class_7068<class_3195>> structureArg =
                class_2170.method_9244("structure", class_7066.method_41170(class_7924.field_41246));
        dispatcher.register(
                class_2170.method_9247("locate")
                        .then(
                                class_2170.method_9247("structure")
                                        .then(
                                                structureArg
                                                        .executes(
                                                                ctx -> execute(ctx, 1)
                                                        )
                                                        .then(
                                                                class_2170.method_9244("count", IntegerArgumentType.integer(1, 256))
                                                                .executes(
                                                                        ctx -> execute(ctx, IntegerArgumentType.getInteger(ctx, "count"))
                                                                )
                                                        )
                                        )
                        )
        );
    }

    private static int execute(
            CommandContext<class_2168> ctx,
            int count
    ) throws CommandSyntaxException {
        // The same invalid-structure exception type is handed to the parser, so a bad argument
        // fails here with the same message the later checks use.
        class_7066.class_7068<class_3195> result = class_7066.method_41166(
                ctx, "structure", class_7924.field_41246, ERROR_STRUCTURE_INVALID
        );
        // Count 1 answers synchronously and throws on failure; any other count returns before the
        // search has finished.
        if (count == 1) {
            return locateSingle(ctx.getSource(), result);
        } else {
            return locateMultiple(ctx.getSource(), result, count);
        }
    }

    private static int locateSingle(
            class_2168 source,
            class_7066.class_7068<class_3195> result
    ) throws CommandSyntaxException {
        class_2378<class_3195> registry = source.method_9225().method_30349().method_30530(class_7924.field_41246);
        // An empty Optional from unwrap, for example a key the registry does not hold, becomes the
        // invalid error before any search starts.
        class_6885<class_3195> holders = unwrap(result, registry)
                .orElseThrow(() -> ERROR_STRUCTURE_INVALID.create(result.method_41176()));
        class_2338 origin = class_2338.method_49638(source.method_9222());
        class_3218 level = source.method_9225();
        // Started just before the search call and stopped right after it, so the elapsed time
        // handed to the reply covers only the search, not the argument handling or message
        // building.
        Stopwatch stopwatch = Stopwatch.createStarted(class_156.field_37250);
        Pair<class_2338, class_6880<class_3195>> pair = level.method_14178().method_12129().method_12103(
                level, holders, origin, 100, false
        );
        stopwatch.stop();
        // A null pair means nothing was found, which is reported with the not-found error rather
        // than the invalid one.
        if (pair == null) {
            throw ERROR_STRUCTURE_NOT_FOUND.create(result.method_41176());
        } else {
            return class_3079.method_24499(
                    source, result, origin, pair, "commands.locate.structure.success", false, stopwatch.elapsed()
            );
        }
    }

    /**
     * Returns 1 whenever at least one holder matches, regardless of how many structures are later
     * found; the real outcome reaches the player only as chat messages once the task has run.
     */
    private static int locateMultiple(
            class_2168 source,
            class_7066.class_7068<class_3195> result,
            int count
    ) throws CommandSyntaxException {
        class_2378<class_3195> registry = source.method_9225().method_30349().method_30530(class_7924.field_41246);

        Set<class_6880<class_3195>> holders = new HashSet<>();
        // A direct key adds at most one holder; a tag streams every registry holder and keeps
        // those result.test accepts. The HashSet drops duplicates.
        result.method_41173()
                .ifLeft(key -> registry.method_46746(key).ifPresent(holders::add))
                .ifRight(tag -> registry.method_42017().filter(result::test).forEach(holders::add));

        // Thrown synchronously, before any task is queued, so an empty tag or unknown key fails
        // like a normal command error.
        if (holders.isEmpty()) {
            throw ERROR_STRUCTURE_INVALID.create(result.method_41176());
        }

        // Capture the display name on the main thread for use in the async block
        String displayName = result.method_41173()
                .map(key -> key.method_29177().toString(), tag -> "#" + tag.comp_327());

        // The scan is queued on the server thread, after the command returns; messages too.
        CompletableFuture.runAsync(() -> {
            class_3218 level = source.method_9225();
            MinecraftServer server = level.method_8503();
            // At height 0, as the located positions are, so distances are horizontal.
            class_2338 origin = class_2338.method_49638(new class_243(source.method_9222().field_1352, 0, source.method_9222().field_1350));

            // Already sorted nearest first and no longer than count.
            List<class_2338> found = findNearestStructures(level, holders, origin, count);

            server.execute(() -> {
                // One hit gets a single-line message; two or more get a header plus a numbered
                // list.
                if (found.isEmpty()) {
                    source.method_9213(class_2561.method_43470("Could not find any " + displayName + " structures"));
                } else if (found.size() == 1) {
                    sendFoundMessage(source, displayName, origin, found.getFirst());
                } else {
                    sendFoundMessages(source, displayName, origin, found);
                }
            });
        }, source.method_9211()).exceptionally(e -> {
            // Reached only when the scan task throws; the task wraps the thrown exception, so
            // getCause shows the underlying one. Failures inside the inner server.execute block
            // are queued separately and never arrive here.
            source.method_9213(class_2561.method_43470("Search for " + displayName + " failed: " + e.getCause()));
            return null;
        });

        // Fixed success value; see the method note above.
        return 1;
    }


    /**
     * A key becomes a one-element holder set built by class_6885.method_40246; a tag becomes the
     * registry's named set for that tag, if it has one. locateMultiple does not use this and
     * instead filters every holder with result::test.
     */
    private static Optional<class_6885<class_3195>> unwrap(
            class_7066.class_7068<class_3195> result,
            class_2378<class_3195> registry
    ) {
        Either<class_5321<class_3195>, class_6862<class_3195>> either = result.method_41173();
        if (either.left().isPresent()) {
            return registry.method_46746(either.left().get())
                    .<class_6885<class_3195>>map(holder -> class_6885.method_40246(holder));
        }
        if (either.right().isPresent()) {
            return registry.method_46733(either.right().get())
                    .<class_6885<class_3195>>map(named -> named);
        }
        // Reached only when the Either has neither side present.
        return Optional.empty();
    }

    private static List<class_2338> findNearestStructures(
            class_3218 level,
            Set<class_6880<class_3195>> holders,
            class_2338 origin,
            int count
    ) {
        // World state, structure manager and seed are read once and reused for every candidate
        // chunk.
        class_7869 state = level.method_14178().method_46642();
        class_5138 structureManager = level.method_27056();
        long seed = level.method_8412();

        // Origin x and z converted with class_4076.method_18675; the random-spread walk steps
        // outward from these in multiples of the spacing.
        int originChunkX = class_4076.method_18675(origin.method_10263());
        int originChunkZ = class_4076.method_18675(origin.method_10260());

        // Several holders can share one placement, so each placement is scanned once and its
        // candidate chunks are tested against all of its holders. LinkedHashSet keeps the holders
        // in the order they were added, which is the order checkAndLocate tries them.
        Object2ObjectArrayMap<class_6874, Set<class_6880<class_3195>>> placementToHolders =
                new Object2ObjectArrayMap<>();
        for (class_6880<class_3195> holder : holders) {
            for (class_6874 placement : state.method_46708(holder)) {
                placementToHolders
                        .computeIfAbsent(placement, k -> new LinkedHashSet<>())
                        .add(holder);
            }
        }

        // With no placements there is nothing to scan; the caller then prints its "Could not find
        // any" message.
        if (placementToHolders.isEmpty()) return List.of();

        List<class_2338> results = new ArrayList<>();
        // Keys are packed from the located x and z shifted right by 4, so two placements or
        // holders landing in the same chunk count once; x = 100 gives 6, and x = -1 gives -1
        // because the shift rounds toward negative infinity.
        Set<Long> seen = new HashSet<>();

        for (var entry : placementToHolders.entrySet()) {
            class_6874 placement = entry.getKey();
            Set<class_6880<class_3195>> placementHolders = entry.getValue();

            // Ring placements use the precomputed list from state and have no count cap, so every
            // listed position is checked; a null list skips the placement.
            if (placement instanceof class_6871 rings) {
                List<class_1923> ringPositions = state.method_46707(rings);
                // A null list skips this placement instead of failing the whole scan.
                if (ringPositions == null) continue;
                for (class_1923 chunkPos : ringPositions) {
                    class_2338 blockPos = checkAndLocate(structureManager, placementHolders, placement, chunkPos);
                    if (blockPos != null && seen.add(class_1923.method_8331(blockPos.method_10263() >> 4, blockPos.method_10260() >> 4))) {
                        results.add(blockPos);
                    }
                }
            } else if (placement instanceof class_6872 rsp) {
                // start marks the result size before this placement, so the count limit applies
                // per placement and the combined list can exceed count until the final trim.
                int spacing = rsp.method_41632(), start = results.size();
                // Walk outward one square ring of placement cells at a time
                outer:
                for (int r = 0; r <= MAX_SEARCH_RADIUS; r++) {
                    for (int dx = -r; dx <= r; dx++) {
                        for (int dz = -r; dz <= r; dz++) {
                            // Keeps only cells on the ring's border: r = 1 loops over 9 cells and
                            // skips the centre (0, 0), leaving 8, while r = 0 visits only (0, 0).
                            if (Math.max(Math.abs(dx), Math.abs(dz)) != r) continue;
                            // With originChunkX = 10, spacing 32 and dx = -1, cx = 10 - 32 = -22.
                            int cx = originChunkX + dx * spacing;
                            int cz = originChunkZ + dz * spacing;
                            // The seed is passed along with cx and cz to turn the grid cell into a
                            // concrete candidate chunk.
                            class_1923 chunkPos = rsp.method_40169(seed, cx, cz);
                            class_2338 blockPos = checkAndLocate(structureManager, placementHolders, placement, chunkPos);
                            if (blockPos != null && seen.add(class_1923.method_8331(blockPos.method_10263() >> 4, blockPos.method_10260() >> 4))) {
                                results.add(blockPos);
                                // Stops all three loops once this placement has added count new,
                                // unique hits.
                                if (results.size() - start >= count) break outer;
                            }
                        }
                    }
                }
            }
        }

        // Sorted by method_10262 against origin, the same value whose square root is shown as the
        // distance in the replies.
        results.sort(Comparator.comparingDouble(pos -> pos.method_10262(origin)));
        // subList returns a view of the first count entries; with 7 results and count 5, the
        // nearest five are returned.
        return results.size() <= count ? results : results.subList(0, count);
    }

    // Returns the locate position for the chunk if any of the structures may start there, otherwise null.
    private static class_2338 checkAndLocate(
            class_5138 structureManager,
            Set<class_6880<class_3195>> holders,
            class_6874 placement,
            class_1923 chunkPos
    ) {
        // Holders are tried in set order, and the first one whose check result is not
        // class_6833.field_36240 decides the chunk.
        for (class_6880<class_3195> holder : holders) {
            class_6833 result = structureManager.method_39783(chunkPos, holder.comp_349(), placement, false);
            if (result != class_6833.field_36240) {
                // The returned position comes from the placement for this chunk, so it is the same
                // whichever holder matched.
                return placement.method_41636(chunkPos);
            }
        }
        return null;
    }

    /**
     * Builds one reply whose coordinates carry the class_124.field_1060 style, a click event that
     * runs the /tp command and a hover tooltip. The distance is the square root of method_10262
     * cut down to an int, so a value of 250000 is shown as "500 blocks away".
     */
    private static void sendFoundMessage(class_2168 source, String displayName, class_2338 origin, class_2338 found) {
        // The "~" keeps the player's current height, for example "/tp @s 120 ~ -340".
        String tpCommand = String.format("/tp @s %d ~ %d", found.method_10263(), found.method_10260());
        class_5250 posComponent = class_2561.method_43470("[" + found.method_10263() + ", ~, " + found.method_10260() + "]")
                .method_27694(s -> s.method_10977(class_124.field_1060)
                        .method_10958(new class_2558(class_2558.class_2559.field_11745, tpCommand))
                        .method_10949(new class_2568(class_2568.class_5247.field_24342,
                                class_2561.method_43471("chat.coordinates.tooltip"))));
        source.method_9226(() -> class_2561.method_43470("Located " + displayName + " at ").method_10852(posComponent)
                .method_10852(class_2561.method_43470(" (" + (int) Math.sqrt(found.method_10262(origin)) + " blocks away)")), false);
    }

    /**
     * Sends a header with the total, then one line per position numbered from 1, each with the
     * same clickable coordinates and distance as the single-hit reply.
     */
    private static void sendFoundMessages(class_2168 source, String displayName, class_2338 origin, List<class_2338> found) {
        source.method_9226(() -> class_2561.method_43470("Found " + found.size() + " " + displayName + " structures"), false);
        for (int i = 0; i < found.size(); i++) {
            // An effectively final copy is needed because the message supplier lambda captures it.
            final int index = i + 1;
            class_2338 pos = found.get(i);
            String tpCommand = String.format("/tp @s %d ~ %d", pos.method_10263(), pos.method_10260());
            class_5250 posComponent = class_2561.method_43470("[" + pos.method_10263() + ", ~, " + pos.method_10260() + "]")
                    .method_27694(s -> s.method_10977(class_124.field_1060)
                            .method_10958(new class_2558(class_2558.class_2559.field_11745, tpCommand))
                            .method_10949(new class_2568(class_2568.class_5247.field_24342,
                                    class_2561.method_43471("chat.coordinates.tooltip"))));
            source.method_9226(() -> class_2561.method_43470(index + ". ").method_10852(posComponent)
                    .method_10852(class_2561.method_43470(" (" + (int) Math.sqrt(pos.method_10262(origin)) + " blocks away)")), false);
        }
    }

}
