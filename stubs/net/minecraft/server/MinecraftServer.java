// Stand-in for Minecraft 1.21.4: the integrated server with one level, its players and commands.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.loader.Hooks;
import net.minecraft.class_1863;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5218;
import net.minecraft.class_5455;
import net.minecraft.class_989;

public class MinecraftServer implements Executor {
    private final Path gameDir;
    private final class_1863 recipes = new class_1863();
    private final class_3324 playerList = new class_3324();
    private final class_989 advancements = new class_989();
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_3218 overworld;
    private final class_2170 commands;

    public MinecraftServer(Path gameDir) {
        this.gameDir = gameDir;
        recipes.load(MinecraftServer.class.getClassLoader());
        overworld = new class_3218(this, 0L);
        commands = new class_2170();
    }

    public class_5455 method_30611() { return class_5455.HOST; }
    public class_1863 method_3772() { return recipes; }
    public class_3324 method_3760() { return playerList; }
    public class_2170 method_3734() { return commands; }
    public class_989 method_3851() { return advancements; }
    public Path method_27050(class_5218 resource) { return gameDir.resolve("saves/world").resolve(resource.method_27423()).normalize(); }

    /**
     * Always queues the task for the next tick, whereas Minecraft runs it at once when already on
     * the server thread.
     */
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Runs every queued task before ticking the one level, with no time budget.
     */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        overworld.method_18765(() -> true);
    }

    public class_3222 addPlayer(String name) {
        class_3222 player = new class_3222(this, overworld, name);
        player.method_5814(0.5, 64, 0.5);
        playerList.method_14571().add(player);
        overworld.method_8649(player);
        commands.method_9241(player);
        Hooks.JOIN.forEach(hook -> hook.accept(player));
        return player;
    }

    public class_2168 sourceOf(class_3222 player) {
        return new class_2168(this, player.method_51469(), new class_243(player.method_23317(), player.method_23318(), player.method_23321()), player);
    }

    public int runCommand(class_2168 source, String command) { return commands.run(source, command); }

    public void handleChat(class_3222 player, String line) {
        if (line.startsWith("/")) runCommand(sourceOf(player), line);
        else playerList.method_14571().forEach(p -> p.method_43496(class_2561.method_43469("chat.type.text", player.method_5477(), line)));
    }
}
