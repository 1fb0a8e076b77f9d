// Stand-in for the mod loader and its API: the hooks the mod's start registers into.
package net.fabricmc.loader;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class Hooks {
    public static final List<Consumer<CommandDispatcher<class_2168>>> COMMANDS = new ArrayList<>();
    public static final List<Consumer<class_3222>> JOIN = new ArrayList<>();
    public static final List<UseEntity> USE_ENTITY = new ArrayList<>();
    public static final Map<class_5321<class_1761>, List<class_1792>> TAB_ENTRIES = new LinkedHashMap<>();
    public static final Map<class_3917<?>, ScreenFactory<?, ?>> MENU_SCREENS = new HashMap<>();
    public static final Map<class_1299<?>, class_5617<?>> ENTITY_RENDERERS = new HashMap<>();
    public static final Map<class_5601, Supplier<class_5607>> MODEL_LAYERS = new HashMap<>();
    private static final Map<class_8710.class_9154<?>, class_9139<class_9129, ?>> PAYLOADS = new HashMap<>();
    private static final Map<class_8710.class_9154<?>, Consumer<?>> CLIENT_RECEIVERS = new HashMap<>();

    private Hooks() {
    }

    public interface UseEntity {
        class_1269 interact(class_1657 player, class_1937 level, class_1268 hand, class_1297 entity);
    }

    public interface ScreenFactory<M extends class_1703, S extends class_437> {
        S create(M menu, class_1661 inventory, class_2561 title);
    }

    public static void addToTab(class_5321<class_1761> tab, class_1792 item) {
        TAB_ENTRIES.computeIfAbsent(tab, key -> new ArrayList<>()).add(item);
    }

    public static <M extends class_1703> void registerMenuScreen(class_3917<M> type, ScreenFactory<M, ?> factory) {
        MENU_SCREENS.put(type, factory);
    }

    // The client's own menu of the opened menu's type and id, shown by the registered screen.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(class_3222 player, class_1703 menu, class_2561 title) {
        class_310 client = class_310.method_1551();
        ScreenFactory factory = MENU_SCREENS.get(menu.method_17358());
        // The screen is built directly in the same process, with no open-screen packet as in the
        // game, and only for the client's own server player; any other player, or a menu type with
        // no registered screen, gets no screen.
        if (client == null || client.field_1761.serverPlayer != player || factory == null) return;
        class_1661 inventory = client.field_1724.method_31548();
        client.field_1724.field_7512 = menu.remote = menu.method_17358().create(menu.field_7763, inventory);
        client.method_1507(factory.create(menu.remote, inventory, title));
        menu.method_7623();
    }

    public static <T extends class_1297> void registerEntityRenderer(class_1299<? extends T> type, class_5617<T> provider) {
        ENTITY_RENDERERS.put(type, provider);
    }

    public static void registerModelLayer(class_5601 layer, Supplier<class_5607> definition) {
        MODEL_LAYERS.put(layer, definition);
    }

    public static <T extends class_8710> void registerPayload(class_8710.class_9154<T> type, class_9139<class_9129, T> codec) {
        PAYLOADS.put(type, codec);
    }

    public static <T extends class_8710> void registerClientReceiver(class_8710.class_9154<T> type, Consumer<T> receiver) {
        CLIENT_RECEIVERS.put(type, receiver);
    }

    /** Sends a payload to the client: it is encoded to bytes and decoded again, as over the wire. */
    public static <T extends class_8710> void sendToClient(class_3222 player, T payload) {
        class_9139<class_9129, T> codec = (class_9139<class_9129, T>) PAYLOADS.get(payload.method_56479());
        if (codec == null) throw new IllegalStateException("Unregistered payload " + payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        T received = codec.decode(new class_9129(buf.toByteArray()));
        Consumer<T> receiver = (Consumer<T>) CLIENT_RECEIVERS.get(payload.method_56479());
        if (receiver != null) receiver.accept(received);
    }
}
