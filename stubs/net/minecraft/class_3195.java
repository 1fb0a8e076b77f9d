// Stand-in for Minecraft 1.21.4: structure with its settings, context and stub.
package net.minecraft;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
public abstract class class_3195 {
    protected final class_7302 settings;
    protected class_3195(class_7302 settings) {
        this.settings = settings;
    }
    public static <S extends class_3195> MapCodec<S> method_42699(Function<class_7302, S> factory) {
        return class_7302.CODEC.xmap(factory, s -> s.settings);
    }
    public static class_3195 read(JsonObject json, Function<class_2960, class_7151<?>> types) {
        return types.apply(class_3485.id(json.get("type").getAsString())).codec().codec().parse(JsonOps.INSTANCE, json).getOrThrow();
    }
    public abstract Optional<class_7150> method_38676(class_7149 context);
    public abstract class_7151<?> method_41618();
    public Optional<class_7150> findValid(class_7149 ctx) {
        return method_38676(ctx).filter(stub -> {
            class_2338 p = stub.pos();
            return settings.allows(ctx.comp_563().method_38109(class_5742.method_33100(p.method_10263()),
                class_5742.method_33100(p.method_10264()), class_5742.method_33100(p.method_10260()), ctx.comp_564().method_42371()));
        });
    }
    public record class_7302(String biomes) {
        public static final MapCodec<class_7302> CODEC = Codec.STRING.optionalFieldOf("biomes", "").xmap(class_7302::new, class_7302::biomes);
        boolean allows(class_6880<class_1959> biome) {
            if (biomes.isEmpty()) return true;
            if (biomes.startsWith("#")) return biome.method_40220(class_6862.method_40092(class_7924.field_41236, class_3485.id(biomes.substring(1))));
            return biome.method_40225(class_5321.method_29179(class_7924.field_41236, class_3485.id(biomes)));
        }
    }
    public record class_7149(class_2794 comp_562, class_1966 comp_563, class_7138 comp_564, class_3485 comp_565,
                             class_5819 comp_566, long seed, class_1923 comp_568, class_5539 comp_569) {
    }
    public record class_7150(class_2338 pos, Consumer<class_6626> generator) {
        public class_6626 pieces() {
            class_6626 builder = new class_6626();
            generator.accept(builder);
            return builder;
        }
    }
}
