// Stand-in for Minecraft 1.21.4: single-ingredient recipe and its serializer.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_3972 implements class_1860<class_9696> {
    private final String group;
    private final class_1856 input;
    private final class_1799 result;

    public class_3972(String group, class_1856 input, class_1799 result) {
        this.group = group;
        this.input = input;
        this.result = result;
    }

    public abstract class_3956<? extends class_3972> method_17716();

    public abstract class_1865<? extends class_3972> method_8119();

    public String method_8112() { return group; }

    public class_1856 method_64720() { return input; }

    public class_1799 method_64721() { return result; }

    public boolean method_8115(class_9696 in, class_1937 level) { return input.method_8093(in.comp_2676()); }

    public class_1799 method_59998(class_9696 in, class_7225.class_7874 registries) { return result.method_7972(); }

    public class_1799 method_8116(class_9696 in, class_7225.class_7874 registries) { return method_59998(in, registries); }

    @FunctionalInterface
    public interface class_3975<T extends class_3972> {
        T create(String group, class_1856 input, class_1799 result);
    }

    public static class class_3973<T extends class_3972> implements class_1865<T> {
        private final MapCodec<T> codec;

        protected class_3973(class_3975<T> factory) {
            this.codec = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.optionalFieldOf("group", "").forGetter(class_3972::method_8112),
                class_1856.field_46095.fieldOf("ingredient").forGetter(class_3972::method_64720),
                class_1799.field_24671.fieldOf("result").forGetter(class_3972::method_64721)
            ).apply(i, factory::create));
        }

        /**
         * This serializer supplies only the map codec. Minecraft's recipe serializers also provide
         * a packet codec for sending recipes over the network.
         */
        public MapCodec<T> method_53736() { return codec; }
    }
}
