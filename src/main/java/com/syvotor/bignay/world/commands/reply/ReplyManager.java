package com.syvotor.bignay.world.commands.reply;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

// Remembers each player's last private message partner, both ways, for /r.
public class ReplyManager {
    private static final Map<UUID, UUID> LAST_PARTNER = new ConcurrentHashMap<>();

    public static void record(UUID sender, UUID target) {
        LAST_PARTNER.put(sender, target);
        LAST_PARTNER.put(target, sender);
    }

    public static UUID getLastPartner(UUID player) {
        return LAST_PARTNER.get(player);
    }
}
