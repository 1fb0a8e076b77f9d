// Stand-in for Minecraft 1.21.4: server level.
package net.minecraft;

import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;
    private final class_3215 chunkSource;
    private final class_5138 structureManager;

    public class_3218(MinecraftServer server, long seed) {
        super(false, seed, server.method_30611(), server.method_3772());
        this.server = server;
        // In this stub the hasTime supplier is ignored and the tick always runs in full.
        // Minecraft's server level passes it on to limit how much chunk work a tick does.
        this.chunkSource = new class_3215(this, new class_2794(new class_1966(method_30349().method_30530(class_7924.field_41236))));
        this.structureManager = new class_5138(this);
    }

    @Override
    public MinecraftServer method_8503() { return server; }

    @Override
    public class_3218 method_8410() { return this; }

    @Override
    public long method_8412() { return seed; }

    public class_3215 method_14178() { return chunkSource; }

    public class_5138 method_27056() { return structureManager; }

    public Iterable<class_1297> method_27909() { return entities.stream().filter(e -> !e.method_31481()).toList(); }

    public void method_18765(BooleanSupplier hasTime) { tickLevel(); }
}
