/*
 * Wraps a list of item stacks as a network payload under the "bignay"/"woodcutter_recipes" type,
 * with a codec that sends the whole list as one collection.
 */
package com.syvotor.bignay.network;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record WoodcutterRecipesPacket(List<class_1799> results) implements class_8710 {
    public static final class_8710.class_9154<WoodcutterRecipesPacket> TYPE = new class_8710.class_9154(class_2960.method_43902("bignay", "woodcutter_recipes"));
    /**
     * The element codec is lifted to a list codec through method_56433, so the entire results list
     * is encoded and rebuilt into a new record in one step.
     */
    public static final class_9139<class_9129, WoodcutterRecipesPacket> CODEC = class_9139.method_56434(class_1799.field_49268.method_56433(class_9135.method_56363()), WoodcutterRecipesPacket::results, WoodcutterRecipesPacket::new);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
