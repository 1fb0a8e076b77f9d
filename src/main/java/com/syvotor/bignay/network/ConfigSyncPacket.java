/*
 * Carries two stack-size tweak flags as a network payload. fromServerConfig reads them from
 * BignayConfig.tweaks, CODEC writes and reads the two booleans, and apply passes the decoded
 * values to SyncedConfig.apply.
 */
package com.syvotor.bignay.network;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.config.sync.SyncedConfig;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ConfigSyncPacket(boolean potionStackSize, 
                               boolean bedStackSize) implements class_8710 {
    /**
     * The payload type is keyed by the "bignay" namespace and "config_sync" path, and method_56479
     * returns it to identify this packet.
     */
    public static final class_8710.class_9154<ConfigSyncPacket> TYPE = new class_8710.class_9154(class_2960.method_43902("bignay", "config_sync"));
    /**
     * Encodes potionStackSize then bedStackSize and decodes them into the constructor in that same
     * order, so swapping either pair would exchange the two flags.
     */
    public static final class_9139<class_9129, ConfigSyncPacket> CODEC = class_9139.method_56435(class_9135.field_48547, ConfigSyncPacket::potionStackSize, class_9135.field_48547, ConfigSyncPacket::bedStackSize, ConfigSyncPacket::new);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public void apply() {
        SyncedConfig.apply(this.potionStackSize, this.bedStackSize);
    }

    public static ConfigSyncPacket fromServerConfig() {
        return new ConfigSyncPacket(
                BignayConfig.tweaks.increasedPotionStackSize.get(),
                BignayConfig.tweaks.increasedBedStackSize.get()
        );
    }
}
