// Stand-in for the game's launcher: boots the host with the mod and reads the player's chat lines from standard input.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws IOException {
        Host host = Host.boot(Path.of(args.length > 0 ? args[0] : "run"));
        System.out.println("Loaded " + ModMetadata.get().id() + " " + ModMetadata.get().version() + ": "
                + host.appliedMixins().size() + " mixins applied, "
                + count(class_7923.field_41175) + " blocks and " + count(class_7923.field_41178) + " items registered");
        System.out.println("Type chat lines or /commands as " + host.player().method_5477().getString() + "; end with Ctrl-D.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int shown = 0;
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            host.server().handleChat(host.player(), line);
            java.util.concurrent.ForkJoinPool.commonPool().awaitQuiescence(30, java.util.concurrent.TimeUnit.SECONDS);
            // The server advances exactly one tick per chat line rather than running on its own
            // clock of twenty ticks a second as the game does, so anything scheduled waits for the
            // next line.
            host.server().tick();
            for (; shown < host.player().messages.size(); shown++) {
                System.out.println(host.player().messages.get(shown).getString());
            }
        }
    }

    private static long count(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> id.method_12836().equals(ModMetadata.get().id())).count();
    }
}
