// Stand-in for Minecraft 1.21.4: block sound type.
package net.minecraft;

public class class_2498 {
    /**
     * Minecraft's metal pitch is 1.5; every constant here uses 1.0.
     */
    public static final class_2498 field_11533 = of("metal");
    public static final class_2498 field_11535 = of("grass");
    public static final class_2498 field_11544 = of("stone");
    public static final class_2498 field_11547 = of("wood");
    /**
     * Minecraft's crop sound places with item.crop.plant and uses grass step, hit and fall; here
     * all come from block.crop.
     */
    public static final class_2498 field_18852 = of("crop");
    public static final class_2498 field_21214 = of("honey_block");
    public static final class_2498 field_22146 = of("nether_bricks");
    public static final class_2498 field_22149 = of("bone_block");
    public static final class_2498 field_24119 = of("chain");
    public static final class_2498 field_29033 = of("deepslate");
    public static final class_2498 field_47085 = of("copper");

    private final float volume;
    private final float pitch;
    private final class_3414 breakSound, stepSound, placeSound, hitSound, fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static class_2498 of(String name) {
        return new class_2498(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
    }

    private static class_3414 sound(String name, String kind) {
        return class_3414.method_47908(class_2960.method_60656("block." + name + "." + kind));
    }

    public float method_10597() { return volume; }

    public float method_10599() { return pitch; }

    public class_3414 method_10598() { return placeSound; }
}
