package com.syvotor.bignay.utils.world;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

/**
 * Gives each world folder a UUID kept in a small file inside it, so the id survives renaming the
 * folder.
 */
public final class WorldInfoReader {
    private static final String FILE = "bignay_world_id.txt";

    private WorldInfoReader() {
    }

    public static UUID getWorldUUID(Path worldDir) {
        Path file = worldDir.resolve(FILE);
        try {
            if (Files.isRegularFile(file)) return UUID.fromString(Files.readString(file, StandardCharsets.UTF_8).trim());
            UUID id = UUID.randomUUID();
            Files.createDirectories(worldDir);
            Files.writeString(file, id.toString(), StandardCharsets.UTF_8);
            return id;
        } catch (IOException | IllegalArgumentException e) {
            // Without a readable or writable id file, the absolute path stands in for it.
            return UUID.nameUUIDFromBytes(worldDir.toAbsolutePath().normalize().toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
