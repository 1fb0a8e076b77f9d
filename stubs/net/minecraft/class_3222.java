// Stand-in for Minecraft 1.21.4: server-side player.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

import net.fabricmc.loader.Hooks;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final List<class_2561> messages = new ArrayList<>();
    public final class_3225 field_13974 = new class_3225();
    public List<String> commandTree = List.of();
    private final MinecraftServer server;
    private final class_2985 advancements;
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private int containerCounter;

    public class_3222(MinecraftServer server, class_3218 level, String name) {
        super(level, name);
        this.server = server;
        this.advancements = new class_2985(this);
    }

    @Override
    public MinecraftServer method_5682() { return server; }

    public class_3218 method_51469() { return (class_3218) method_37908(); }

    public class_2985 method_14236() { return advancements; }

    @Override
    public void method_43496(class_2561 message) { messages.add(message); }

    @Override
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    @Override
    public OptionalInt method_17355(class_3908 provider) {
        method_7346();
        // The counter only grows here, whereas Minecraft wraps it so container ids cycle from 1 to
        // 100.
        field_7512 = provider.createMenu(++containerCounter, method_31548(), this);
        if (field_7512 == null) return OptionalInt.empty();
        Hooks.openScreen(this, field_7512, provider.method_5476());
        return OptionalInt.of(containerCounter);
    }
}
