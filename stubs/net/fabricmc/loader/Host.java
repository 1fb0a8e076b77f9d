// Stand-in for the mod loader and the game's start: boots the mod and an integrated server with one player.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public record Host(MinecraftServer server, class_3222 player, class_310 client, Set<String> appliedMixins) {

    public static Host boot(Path gameDir) {
        FabricLoader.getInstance().setGameDir(gameDir);
        ModMetadata metadata = ModMetadata.get();
        for (String name : metadata.main()) ((ModInitializer) create(name)).onInitialize();
        for (String name : metadata.client()) ((ClientModInitializer) create(name)).onInitializeClient();
        class_310 client = new class_310(gameDir.toFile());
        MinecraftServer server = new MinecraftServer(gameDir);
        client.singleplayerServer = server;
        // The host always has exactly one player, named Player, joined before the client world
        // exists, whereas the game joins players only as they connect.
        class_3222 player = server.addPlayer("Player");
        client.field_1687 = new class_1937(true, 0L, server.method_30611(), null);
        client.field_1724 = new class_746(client.field_1687, "Player");
        client.field_1761.serverPlayer = player;
        return new Host(server, player, client, applyAllMixins());
    }

    private static Object create(String name) {
        try {
            return Class.forName(name).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + name, e);
        }
    }

    /**
     * Loads every target of the mod's mixin config, so that each mixin is applied now, and returns
     * the mixins found merged: an accessor's target implements it, and every injector of a mixin
     * has its handler in each target.
     */
    private static Set<String> applyAllMixins() {
        Set<String> applied = new TreeSet<>();
        try (InputStream in = ClassLoader.getSystemResourceAsStream(ModMetadata.get().mixins())) {
            JsonObject config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String side : new String[]{"mixins", "client"}) {
                for (JsonElement name : config.getAsJsonArray(side)) {
                    String mixin = config.get("package").getAsString() + "." + name.getAsString();
                    if (isApplied(new MixinService().getClassNode(mixin))) applied.add(mixin);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot apply the mixins", e);
        }
        return applied;
    }

    private static boolean isApplied(ClassNode mixin) throws ClassNotFoundException {
        for (AnnotationNode annotation : mixin.invisibleAnnotations) {
            if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
            for (int i = 0; i < annotation.values.size(); i += 2) {
                for (Object value : (List<?>) annotation.values.get(i + 1)) {
                    String target = value instanceof Type type ? type.getClassName() : ((String) value).replace('/', '.');
                    Class<?> targetClass = Class.forName(target, false, ClassLoader.getSystemClassLoader());
                    if ((mixin.access & Opcodes.ACC_INTERFACE) != 0) {
                        if (!List.of(targetClass.getInterfaces()).stream().anyMatch(c -> c.getName().equals(mixin.name.replace('/', '.')))) return false;
                        continue;
                    }
                    for (MethodNode method : mixin.methods) {
                        boolean injector = method.visibleAnnotations != null && method.visibleAnnotations.stream()
                                .anyMatch(a -> a.desc.startsWith("Lorg/spongepowered/asm/mixin/injection/"));
                        if (injector && Arrays.stream(targetClass.getDeclaredMethods()).noneMatch(m -> m.getName().endsWith("$" + method.name))) return false;
                    }
                }
            }
        }
        return true;
    }
}
