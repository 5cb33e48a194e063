/*
 * Registers the reveal key mapping with Fabric and runs the invisible-frame reveal handler at the
 * end of every client tick.
 */
package com.belvavex.itemframetweaks.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;

public class ItemFrameTweaksClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KeyMappingHelper.registerKeyMapping(RevealInvisibleFrames.REVEAL_KEY);
        ClientTickEvents.END_CLIENT_TICK.register(RevealInvisibleFrames::onClientTick);
    }
}
