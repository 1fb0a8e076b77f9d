// Stand-in for Minecraft 1.21.4: a command source (who runs a command, where, and where replies go).
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3218 method_9225, class_243 method_9222, class_1297 method_9228) implements class_2172 {
    public class_3222 method_44023() { return method_9228 instanceof class_3222 p ? p : null; }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (method_9228 instanceof class_3222 p) return p;
        throw new SimpleCommandExceptionType(class_2561.method_43471("permissions.requires.player")).create();
    }

    public class_2561 method_9223() { return method_9228 != null ? method_9228.method_5477() : class_2561.method_43470("Server"); }
    /**
     * broadcastToOps is ignored here, while Minecraft may also relay the message to operators.
     */
    public void method_9226(Supplier<class_2561> message, boolean broadcastToOps) { deliver(message.get()); }
    public void method_9213(class_2561 message) { deliver(class_2561.method_43473().method_10852(message).method_27692(class_124.field_1061)); }

    private void deliver(class_2561 message) {
        if (method_9228 != null) method_9228.method_43496(message);
        else System.out.println(message.getString());
    }
}
