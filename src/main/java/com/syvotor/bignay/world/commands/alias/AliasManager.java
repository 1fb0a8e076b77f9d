/*
 * Holds the alias list in memory, writes every change to a JSON file in the loader's config
 * directory, and gives each alias name one root literal node in the current dispatcher.
 * setDispatcher must run with each new dispatcher before aliases work, since it reloads the file
 * and registers the nodes again. create, edit and remove change the list, save it, and return an
 * error text or null on success. An alias node looks up its entry by name on each use, and run
 * sends the stored command back into the dispatcher while counting the nesting in depth.
 */
package com.syvotor.bignay.world.commands.alias;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * Keeps the aliases in config/bignay-aliases.json and registers each one as a command that runs
 * its stored command. A removed alias keeps its node, which then requires the alias to exist, so
 * it parses as an unknown command; an edited alias runs its new command at once.
 */
public class AliasManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The nesting limit for run: the seventeenth nested alias call is refused with an error.
     */
    private static final int MAX_DEPTH = 16;
    private static final List<AliasEntry> ALIASES = new ArrayList<>();
    /**
     * Names whose nodes this class added to the current dispatcher; it is cleared with each new
     * dispatcher, because nodes belong to the dispatcher they were registered in.
     */
    private static final Set<String> REGISTERED = new HashSet<>();
    private static CommandDispatcher<class_2168> dispatcher;
    /**
     * The current nesting of run calls, shared across all sources; it changes only inside run.
     */
    private static int depth;

    // Aliases are kept for the player's own game, so the tree is offered only where the client runs.
    public static boolean isClientAvailable() {
        try {
            // The false argument loads the class by name without initializing it, so only its
            // presence is tested.
            Class.forName("net.minecraft.class_310", false, AliasManager.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // Loads the stored aliases and registers them into the new dispatcher.
    public static void setDispatcher(CommandDispatcher<class_2168> commandDispatcher) {
        dispatcher = commandDispatcher;
        // Clearing before reloading keeps names from the old dispatcher from being skipped as
        // already registered.
        REGISTERED.clear();
        ALIASES.clear();
        ALIASES.addAll(load());
        for (AliasEntry entry : ALIASES) register(entry.getName());
    }

    public static List<AliasEntry> getAliases() {
        return List.copyOf(ALIASES);
    }

    public static class_2561 create(String name, String command) {
        if (find(name) != null)
            return class_2561.method_43470("An alias named " + name + " already exists");
        // A root child counts as another command only if this class did not register it, so create
        // can reuse a node left behind by a removed alias.
        if (!REGISTERED.contains(name) && dispatcher != null && dispatcher.getRoot().getChild(name) != null)
            return class_2561.method_43470("A command named " + name + " already exists");
        // The leading slash is stripped, so "/give @s stone" is stored as "give @s stone".
        ALIASES.add(new AliasEntry(name, strip(command)));
        register(name);
        return save();
    }

    public static class_2561 edit(String name, String command) {
        AliasEntry entry = find(name);
        if (entry == null) return class_2561.method_43470("There is no alias named " + name);
        // The entry is replaced at the same index, keeping the order; the node stays as it is,
        // because it looks up the entry by name on each use.
        ALIASES.set(ALIASES.indexOf(entry), new AliasEntry(name, strip(command)));
        return save();
    }

    public static class_2561 remove(String name) {
        AliasEntry entry = find(name);
        if (entry == null) return class_2561.method_43470("There is no alias named " + name);
        // The node stays registered; its requires check now finds no entry and hides it.
        ALIASES.remove(entry);
        return save();
    }

    private static AliasEntry find(String name) {
        for (AliasEntry entry : ALIASES) if (entry.getName().equals(name)) return entry;
        return null;
    }

    private static String strip(String command) {
        return command.startsWith("/") ? command.substring(1) : command;
    }

    private static void register(String name) {
        if (dispatcher == null || REGISTERED.contains(name)) return;
        // A name already taken by another command keeps that command.
        CommandNode<class_2168> existing = dispatcher.getRoot().getChild(name);
        // The name is not added to REGISTERED here, so create will later report it as an existing
        // command.
        if (existing != null) return;
        REGISTERED.add(name);
        dispatcher.register(
                class_2170.method_9247(name)
                        .requires(source -> find(name) != null)
                        .executes(context -> run(context.getSource(), find(name)))
        );
    }

    // An alias that reaches itself again through other aliases stops at MAX_DEPTH.
    private static int run(class_2168 source, AliasEntry entry) throws CommandSyntaxException {
        // A null entry means the alias was removed between the requires check and execution.
        if (entry == null) return 0;
        if (depth >= MAX_DEPTH) {
            source.method_9213(class_2561.method_43470("Alias /" + entry.getName() + " calls itself too deeply"));
            return 0;
        }
        depth++;
        try {
            // The stored command is parsed and run again through the dispatcher with the same
            // source; a parse failure is thrown out as the alias's own error.
            return dispatcher.execute(entry.getCommand(), source);
        } finally {
            // Decrementing in finally keeps depth right even when the nested command throws;
            // otherwise one failure would leave the counter raised for every later run.
            depth--;
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("bignay-aliases.json");
    }

    private static List<AliasEntry> load() {
        Path file = file();
        // A missing file means no aliases.
        if (!Files.isRegularFile(file)) return List.of();
        try (Reader reader = Files.newBufferedReader(file)) {
            List<AliasEntry> entries = GSON.fromJson(reader, new TypeToken<List<AliasEntry>>() {}.getType());
            return entries == null ? List.of() : entries.stream()
                    .filter(e -> e != null && e.getName() != null && e.getCommand() != null).toList();
        } catch (IOException | RuntimeException e) {
            return List.of();
        }
    }

    private static class_2561 save() {
        Path file = file();
        try {
            // Creates the config directory first, so the first save works on a fresh install.
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                // The whole list is written each time, replacing the file's earlier contents.
                GSON.toJson(ALIASES, writer);
            }
            return null;
        } catch (IOException e) {
            return class_2561.method_43470("Could not save the aliases: " + e.getMessage());
        }
    }
}
