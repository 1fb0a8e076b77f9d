// Stand-in for Minecraft 1.21.4: entity base.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 level;
    private double x, y, z;
    private float yaw;
    private UUID uuid = UUID.randomUUID();
    private class_2561 customName;
    private boolean removed;
    protected boolean sneaking;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return level; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public float method_36454() { return yaw; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public class_2350 method_5735() { return class_2350.method_10150(yaw); }

    public UUID method_5667() { return uuid; }

    public boolean method_21749() { return sneaking; }

    public MinecraftServer method_5682() { return level instanceof class_3218 server ? server.method_8503() : null; }

    public boolean method_16914() { return customName != null; }

    public class_2561 method_5797() { return customName; }

    public void method_5665(class_2561 name) { this.customName = name; }

    /**
     * Without a custom name this gives the type's id string, while the game gives the entity
     * type's display name.
     */
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43470(String.valueOf(type)); }

    public void method_43496(class_2561 message) { }

    public boolean method_31481() { return removed; }

    /**
     * This only sets the flag here, while the game also takes the entity out of its world.
     */
    public void method_31472() { removed = true; }

    public boolean method_5805() { return !removed; }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public abstract boolean method_64397(class_3218 level, class_1282 source, float amount);

    public final void method_64419(class_1282 source, float amount) {
        if (level instanceof class_3218 server) method_64397(server, source, amount);
    }

    /**
     * The sound is placed at the block position and the silent flag is not checked, while the game
     * plays it at the entity's exact position.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        level.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch);
    }

    public class_1542 method_5775(class_3218 level, class_1799 stack) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(level, x, y, z, stack.method_7972());
        level.method_8649(item);
        return item;
    }

    public class_2487 method_5647(class_2487 tag) {
        tag.method_25927("UUID", uuid);
        // Only the UUID and a plain-string name are written here, while the game stores the name
        // as JSON text along with position, motion and other state.
        if (customName != null) tag.method_10582("CustomName", customName.getString());
        method_5652(tag);
        return tag;
    }

    public void method_5651(class_2487 tag) {
        if (tag.method_10545("UUID")) uuid = tag.method_25926("UUID");
        if (tag.method_10545("CustomName")) customName = class_2561.method_43470(tag.method_10558("CustomName"));
        method_5749(tag);
    }

    protected void method_5652(class_2487 tag) { }

    protected void method_5749(class_2487 tag) { }

    @Override
    public String toString() { return method_5477().getString() + String.format(" at %.1f %.1f %.1f", x, y, z); }
}
