// Stand-in for Minecraft 1.21.4: level, storing block states, fluids, block entities and entities in maps.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 =
            class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("dimension")), class_2960.method_60656("overworld"));
    public final boolean field_9236;
    public final class_5819 field_9229;
    protected final long seed;
    private final class_5455 registries;
    private final class_1863 recipes;
    private class_8109 damageSources;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_3610> fluids = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final List<Object[]> ticks = new ArrayList<>();
    /** What the level sent out (sounds, particles, level and game events), one line each. */
    public final List<String> log = new ArrayList<>();
    protected long gameTime;
    private int depth;

    public class_1937(boolean isClientSide, long seed, class_5455 registries, class_1863 recipes) {
        this.field_9236 = isClientSide;
        this.seed = seed;
        this.field_9229 = class_5819.method_43049(seed);
        this.registries = registries;
        this.recipes = recipes;
    }

    public class_5321<class_1937> method_27983() { return field_25179; }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 s = blocks.get(pos);
        return s != null ? s : class_2246.field_10124.method_9564();
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        class_3610 f = method_8320(pos).method_26227();
        // A loose fluid from placeFluid shows only where the block state holds no fluid, while
        // Minecraft reads a fluid only from the block state.
        return f.method_15769() ? fluids.getOrDefault(pos, f) : f;
    }

    /** Puts a loose fluid (no block holds it) at pos. */
    public void placeFluid(class_2338 pos, class_3610 fluid) {
        if (fluid.method_15769()) fluids.remove(pos.method_10062());
        else fluids.put(pos.method_10062(), fluid);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    @Override
    public boolean method_8608() { return field_9236; }

    @Override
    public class_5455 method_30349() { return registries; }

    public class_1863 method_8433() { return recipes; }

    public class_8109 method_48963() {
        if (damageSources == null) damageSources = new class_8109();
        return damageSources;
    }

    @Override
    public class_5819 method_8409() { return field_9229; }

    @Override
    public MinecraftServer method_8503() { return null; }

    public long method_8510() { return gameTime; }

    public boolean method_31606(class_2338 pos) {
        return pos.method_10264() < method_31607() || pos.method_10264() > method_31600();
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_31606(pos)) return false;
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(pos);
        else {
            blocks.put(pos, state);
            fluids.remove(pos);
        }
        if (!field_9236) old.method_26204().method_9536(old, this, pos, state, false);
        if (!state.method_27852(old.method_26204())) {
            class_2586 be = blockEntities.remove(pos);
            if (be != null) be.method_11012();
            if (state.method_26204() instanceof class_2343 entityBlock) {
                be = entityBlock.method_10123(pos, state);
                if (be != null) {
                    be.method_31662(this);
                    blockEntities.put(pos, be);
                }
            }
        }
        if (!field_9236) state.method_26204().method_9615(state, this, pos, old, false);
        if ((flags & 1) != 0) method_8452(pos, state.method_26204());
        if ((flags & 16) == 0 && depth < 512) {
            depth++;
            try {
                for (class_2350 dir : class_2350.values()) {
                    class_2338 n = pos.method_10093(dir);
                    class_2680 ns = method_8320(n);
                    class_2680 updated = ns.method_26191(this, this, n, dir.method_10153(), pos, state, field_9229);
                    if (updated == ns) continue;
                    if (updated.method_26215()) {
                        if (!field_9236) method_22352(n, (flags & 32) == 0);
                    } else method_8652(n, updated, flags & ~32);
                }
            } finally {
                depth--;
            }
        }
        return true;
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        class_3610 fluid = method_8316(pos);
        if (drop && !field_9236) class_2248.method_9497(state, this, pos);
        method_8652(pos, class_2246.field_10124.method_9564(), 3);
        if (!fluid.method_15769()) placeFluid(pos, fluid);
        log.add("destroy " + state + " at " + pos);
        return true;
    }

    public void method_8452(class_2338 pos, class_2248 source) {
        for (class_2350 dir : class_2350.values()) {
            class_2338 n = pos.method_10093(dir);
            class_2680 s = method_8320(n);
            s.method_26204().method_9612(s, this, n, source, null, false);
        }
    }

    public void method_8455(class_2338 pos, class_2248 source) { method_8452(pos, source); }

    public int method_49808(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        int signal = state.method_26195(this, pos, direction);
        if (!state.method_26204().field_23155.redstoneConductor.method_26238(state, this, pos) || !state.collisionIsFullBlock(this, pos)) return signal;
        for (class_2350 d : class_2350.values()) {
            class_2338 n = pos.method_10093(d);
            class_2680 ns = method_8320(n);
            if (ns.method_26219()) signal = Math.max(signal, ns.method_26195(this, n, d));
        }
        return signal;
    }

    public int method_49804(class_2338 pos) {
        int best = 0;
        for (class_2350 dir : class_2350.values()) best = Math.max(best, method_49808(pos.method_10093(dir), dir));
        return best;
    }

    @Override
    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        ticks.add(new Object[] {pos.method_10062(), block, gameTime + delay});
    }

    @Override
    public void method_64312(class_2338 pos, class_3611 fluid, int delay) {
        ticks.add(new Object[] {pos.method_10062(), fluid, gameTime + delay});
    }

    /** Scheduled ticks not yet run: {pos, block or fluid, due game time}. */
    public List<Object[]> scheduledTicks() { return ticks; }

    /** One game tick: time, due block ticks, block entity tickers. */
    protected void tickLevel() {
        gameTime++;
        List<Object[]> due = new ArrayList<>();
        for (Iterator<Object[]> it = ticks.iterator(); it.hasNext(); ) {
            Object[] t = it.next();
            if ((long) t[2] <= gameTime) {
                due.add(t);
                it.remove();
            }
        }
        // Due fluid ticks are taken off the list but never run here, unlike Minecraft, which ticks
        // the fluid.
        for (Object[] t : due) {
            class_2338 pos = (class_2338) t[0];
            class_2680 state = method_8320(pos);
            if (t[1] instanceof class_2248 block && state.method_27852(block) && this instanceof class_3218 server)
                block.method_9588(state, server, pos, field_9229);
        }
        if (this instanceof class_3218 server) {
            List<class_2338> rolled = new ArrayList<>();
            // Each randomly ticking block is picked with chance 3 in 4096 per tick, whereas
            // Minecraft picks random positions in each chunk section.
            blocks.forEach((pos, state) -> { if (state.method_26204().field_23155.randomTicks && field_9229.method_43048(4096) < 3) rolled.add(pos); });
            for (class_2338 pos : rolled) method_8320(pos).method_26204().method_9514(method_8320(pos), server, pos, field_9229);
        }
        // Every tick, each entity not removed steps on the block 0.2 below its feet, whereas
        // Minecraft calls this from entity movement.
        for (class_1297 e : List.copyOf(entities)) {
            class_2338 on = class_2338.method_49638(new class_243(e.method_23317(), e.method_23318() - 0.2, e.method_23321()));
            if (!e.method_31481()) method_8320(on).method_26204().method_9591(this, on, method_8320(on), e);
        }
        method_18471();
    }

    public void method_18471() {
        for (Map.Entry<class_2338, class_2586> e : List.copyOf(blockEntities.entrySet())) {
            class_2680 state = method_8320(e.getKey());
            if (state.method_26204() instanceof class_2343 entityBlock) {
                tickEntity(entityBlock, state, e.getKey(), e.getValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tickEntity(class_2343 block, class_2680 state, class_2338 pos, T be) {
        class_5558<T> ticker = block.method_31645(this, state, (class_2591<T>) be.method_11017());
        if (ticker != null) ticker.method_31663(this, pos, state, be);
    }

    /**
     * Always adds the entity and returns true, while Minecraft can refuse one, such as an entity
     * already in the level.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    /**
     * Sounds, particles and events are only written to log here, while Minecraft sends them to
     * nearby players and listeners.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        log.add("sound " + sound + " " + source + " at " + pos + " volume " + volume + " pitch " + pitch);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
        log.add("particle " + particle + " at " + x + " " + y + " " + z);
    }

    public void method_20290(int type, class_2338 pos, int data) {
        log.add("level event " + type + " at " + pos + " data " + data);
    }

    public void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        method_43276(event, pos, class_5712.class_7397.method_43285(entity));
    }

    public void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 context) {
        log.add("game event " + event.comp_349() + " at " + pos);
    }
}
