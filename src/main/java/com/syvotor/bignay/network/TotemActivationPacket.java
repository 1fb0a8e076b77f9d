/*
 * Server-to-client payload carrying one item stack; Bignay sends it through BignayNetworking and
 * BignayClient passes the stack on when it arrives.
 */
package com.syvotor.bignay.network;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Tells the client to show the totem activation of the given stack.
 */
public record TotemActivationPacket(class_1799 stack) implements class_8710 {
    public static final class_8710.class_9154<TotemActivationPacket> TYPE = new class_8710.class_9154(class_2960.method_43902("bignay", "totem_activation"));
    /**
     * Encodes only the stack, through class_1799.field_49268, and rebuilds the record from it.
     */
    public static final class_9139<class_9129, TotemActivationPacket> CODEC = class_9139.method_56434(class_1799.field_49268, TotemActivationPacket::stack, TotemActivationPacket::new);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
