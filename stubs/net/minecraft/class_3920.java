// Stand-in for Minecraft 1.21.4: campfire cooking recipe.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_3920 implements class_1860<class_9696> {
    /**
     * Reads no cooking category field, unlike Minecraft's cooking recipe codec, which has one with
     * a default.
     */
    static final MapCodec<class_3920> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
        Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.group),
        class_1856.field_46095.fieldOf("ingredient").forGetter(r -> r.input),
        class_1799.field_24671.fieldOf("result").forGetter(r -> r.result),
        Codec.FLOAT.optionalFieldOf("experience", 0.0F).forGetter(r -> r.experience),
        Codec.INT.optionalFieldOf("cookingtime", 100).forGetter(r -> r.cookingTime)
    ).apply(i, class_3920::new));
    static final class_1865<class_3920> SERIALIZER = () -> CODEC;

    private final String group;
    private final class_1856 input;
    private final class_1799 result;
    private final float experience;
    private final int cookingTime;

    public class_3920(String group, class_1856 input, class_1799 result, float experience, int cookingTime) {
        this.group = group;
        this.input = input;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public int method_8167() { return cookingTime; }

    public class_1856 input() { return input; }

    public boolean method_8115(class_9696 in, class_1937 level) { return input.method_8093(in.comp_2676()); }

    public class_1799 method_8116(class_9696 in, class_7225.class_7874 registries) { return result.method_7972(); }

    public class_1865<class_3920> method_8119() { return SERIALIZER; }

    public class_3956<class_3920> method_17716() { return class_3956.field_17549; }
}
