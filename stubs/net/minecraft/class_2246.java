// Stand-in for Minecraft 1.21.4: the vanilla blocks the mod names.
package net.minecraft;

import java.util.function.Function;

public final class class_2246 {
    public static final class_2248 field_10124 = reg("air", class_2248::new, air());
    public static final class_2248 field_10340 = reg("stone", class_2248::new, props().method_31710(class_3620.field_16023).method_29292().method_9629(1.5F, 6.0F));
    public static final class_2248 field_10566 = reg("dirt", class_2248::new, props().method_9632(0.5F));
    public static final class_2248 field_10445 = reg("cobblestone", class_2248::new, props().method_29292().method_9629(2.0F, 6.0F));
    public static final class_2248 field_9989 = reg("mossy_cobblestone", class_2248::new, props().method_29292().method_9629(2.0F, 6.0F));
    public static final class_2248 field_10596 = reg("cobblestone_stairs", p -> new class_2510(field_10445.method_9564(), p), props().method_29292().method_9629(2.0F, 6.0F));
    public static final class_2248 field_10207 = reg("mossy_cobblestone_stairs", p -> new class_2510(field_9989.method_9564(), p), props().method_29292().method_9629(2.0F, 6.0F));
    public static final class_2248 field_10104 = reg("bricks", class_2248::new, props().method_29292().method_9629(2.0F, 6.0F));
    /**
     * Sand, red sand and gravel are plain blocks here, so they never fall, while in Minecraft they
     * are falling blocks.
     */
    public static final class_2248 field_10102 = reg("sand", class_2248::new, props().method_9632(0.5F));
    public static final class_2248 field_10534 = reg("red_sand", class_2248::new, props().method_9632(0.5F));
    public static final class_2248 field_10255 = reg("gravel", class_2248::new, props().method_9632(0.6F));
    public static final class_2248 field_42728 = reg("suspicious_sand", p -> new class_8162(field_10102, brush("sand"), brush("sand.complete"), p), props().method_9632(0.25F).method_50012(class_3619.field_15971));
    public static final class_2248 field_43227 = reg("suspicious_gravel", p -> new class_8162(field_10255, brush("gravel"), brush("gravel.complete"), p), props().method_9632(0.25F).method_50012(class_3619.field_15971));
    /**
     * A plain block here, so it has none of the melting that Minecraft's frosted ice block runs.
     */
    public static final class_2248 field_10110 = reg("frosted_ice", class_2248::new, props().method_9640().method_9632(0.5F).method_22488());
    public static final class_2248 field_10114 = reg("soul_sand", class_2492::new, props().method_9632(0.5F));
    public static final class_2248 field_10359 = reg("hay_block", class_2465::new, props().method_9632(0.5F).method_9626(class_2498.field_11535));
    public static final class_2248 field_10597 = reg("vine", class_2541::new, props().method_51371().method_9634().method_9640().method_9632(0.2F).method_50013().method_50012(class_3619.field_15971));
    /**
     * A plain block here, so it does not hurt entities standing on it as Minecraft's magma block
     * does.
     */
    public static final class_2248 field_22091 = reg("magma_block", class_2248::new, props().method_29292().method_9631(s -> 3).method_9640().method_9632(0.5F)
            .method_26235((s, l, p, type) -> type.method_19946()).method_26247((s, l, p) -> true).method_26249((s, l, p) -> true));
    public static final class_2248 field_17350 = reg("campfire", p -> new class_3922(true, 1, p), campfire(15));
    public static final class_2248 field_23860 = reg("soul_campfire", p -> new class_3922(false, 2, p), campfire(10));
    public static final class_2248 field_9974 = reg("nether_wart", class_2421::new, props().method_9634().method_9640().method_9618());
    public static final class_2248 field_10200 = reg("dispenser", class_2315::new, props().method_29292().method_9632(3.5F));
    /**
     * A plain block here, so it never oxidizes, unlike Minecraft's unwaxed copper block.
     */
    public static final class_2248 field_27119 = reg("copper_block", class_2248::new, props().method_31710(class_3620.field_16005).method_29292().method_9629(3.0F, 6.0F));
    public static final class_2248 field_27133 = reg("waxed_copper_block", class_2248::new, props().method_31710(class_3620.field_16005).method_29292().method_9629(3.0F, 6.0F));
    public static final class_2248 field_10446 = wool("white_wool");
    public static final class_2248 field_10095 = wool("orange_wool");
    public static final class_2248 field_10215 = wool("magenta_wool");
    public static final class_2248 field_10294 = wool("light_blue_wool");
    public static final class_2248 field_10490 = wool("yellow_wool");
    public static final class_2248 field_10028 = wool("lime_wool");
    public static final class_2248 field_10459 = wool("pink_wool");
    public static final class_2248 field_10423 = wool("gray_wool");
    public static final class_2248 field_10222 = wool("light_gray_wool");
    public static final class_2248 field_10619 = wool("cyan_wool");
    public static final class_2248 field_10259 = wool("purple_wool");
    public static final class_2248 field_10514 = wool("blue_wool");
    public static final class_2248 field_10113 = wool("brown_wool");
    public static final class_2248 field_10170 = wool("green_wool");
    public static final class_2248 field_10314 = wool("red_wool");
    public static final class_2248 field_10146 = wool("black_wool");

    private class_2246() { }

    private static class_4970.class_2251 props() { return class_4970.class_2251.method_9637(); }

    private static class_4970.class_2251 air() { return props().method_51371().method_9634().method_26250(); }

    private static class_4970.class_2251 campfire(int light) {
        return props().method_9632(2.0F).method_9626(class_2498.field_11547).method_22488().method_50013()
                .method_9631(s -> s.method_28498(class_3922.field_17352) && s.method_11654(class_3922.field_17352) ? light : 0);
    }

    private static class_3414 brush(String name) {
        return class_3414.method_47908(class_2960.method_60656("item.brush.brushing." + name));
    }

    private static class_2248 wool(String id) {
        return reg(id, class_2248::new, props().method_9632(0.8F).method_50013());
    }

    private static class_2248 reg(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        class_2960 key = class_2960.method_60656(id);
        class_2248 block = factory.apply(settings.method_63500(class_5321.method_29179(class_7924.field_41254, key)));
        return class_2378.method_10230(class_7923.field_41175, key, block);
    }
}
