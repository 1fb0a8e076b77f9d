/*
 * Client initializer: binds the woodcutter menu type to WoodcutterScreen, registers the quad item
 * frame model layer and one QuadItemFrameRenderer constructor for both frame entity types, and
 * installs receivers for the three payloads Bignay registers.
 */
package com.syvotor.bignay;

import com.syvotor.bignay.client.menu.WoodcutterMenu;
import com.syvotor.bignay.client.menu.WoodcutterScreen;
import com.syvotor.bignay.client.models.QuadItemFrameModel;
import com.syvotor.bignay.client.renderers.QuadItemFrameRenderer;
import com.syvotor.bignay.network.ConfigSyncPacket;
import com.syvotor.bignay.network.TotemActivationPacket;
import com.syvotor.bignay.network.WoodcutterRecipesPacket;
import com.syvotor.bignay.registry.BignayEntityTypes;
import com.syvotor.bignay.registry.BignayMenus;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.Hooks;
import net.minecraft.class_310;

public class BignayClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Screens for WOODCUTTER_MENU are built by WoodcutterScreen's constructor each time that
        // menu opens.
        Hooks.registerMenuScreen(BignayMenus.WOODCUTTER_MENU.get(), WoodcutterScreen::new);
        Hooks.registerModelLayer(QuadItemFrameRenderer.QUAD_ITEM_FRAME_LAYER, QuadItemFrameModel::createBodyLayer);
        Hooks.registerEntityRenderer(BignayEntityTypes.QUAD_ITEM_FRAME.get(), QuadItemFrameRenderer::new);
        Hooks.registerEntityRenderer(BignayEntityTypes.GLOW_QUAD_ITEM_FRAME.get(), QuadItemFrameRenderer::new);

        Hooks.registerClientReceiver(WoodcutterRecipesPacket.TYPE, packet -> {
            // Only the open woodcutter takes the results; a packet that arrives after closing is dropped.
            if (class_310.method_1551().field_1724.field_7512 instanceof WoodcutterMenu menu) {
                menu.setClientRecipes(packet.results());
            }
        });
        Hooks.registerClientReceiver(ConfigSyncPacket.TYPE, ConfigSyncPacket::apply);
        // Passes the received stack straight to field_1773.method_3189 on the client, with no
        // check made here.
        Hooks.registerClientReceiver(TotemActivationPacket.TYPE, packet -> class_310.method_1551().field_1773.method_3189(packet.stack()));
    }
}
