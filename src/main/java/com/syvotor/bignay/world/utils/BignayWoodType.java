/*
 * Registers two wood types through class_4719.method_24027 and keeps the returned values as
 * constants; the nether brick type uses the matching BignayBlockSet entry and the same id.
 */
package com.syvotor.bignay.world.utils;

import net.minecraft.class_4719;
import net.minecraft.class_8177;

public class BignayWoodType {

    public static final class_4719 VERDANT = class_4719.method_24027(new class_4719(
        "bignay:verdant", 
            class_8177.field_42830
    ));

    public static final class_4719 NETHER_BRICK_WOOD_TYPE = class_4719.method_24027(new class_4719(
        "bignay:nether_brick",
        BignayBlockSet.NETHER_BRICK
    ));
}
