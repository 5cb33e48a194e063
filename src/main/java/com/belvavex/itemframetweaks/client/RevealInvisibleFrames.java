/*
 * Lets the player toggle a client-side reveal mode with a key, and while it is on, marks invisible
 * item frames near the player with dust particles. Each tick first drains queued key presses,
 * flipping shared static state and showing it in the action bar, then every fourth unpaused tick
 * traces each invisible frame's outline points as particles.
 */
package com.belvavex.itemframetweaks.client;

import com.belvavex.itemframetweaks.FrameEffects;
import com.belvavex.itemframetweaks.ItemFrameTweaks;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ItemFrame;

import org.lwjgl.glfw.GLFW;

public final class RevealInvisibleFrames {
    /**
     * Blocks added on every side of the player's bounding box when searching for frames.
     */
    private static final double RANGE = 24.0;
    private static final int INTERVAL_TICKS = 4;
    private static final DustParticleOptions DUST = FrameEffects.dust(FrameEffects.COLOR_INVISIBLE);

    public static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath(ItemFrameTweaks.MOD_ID, ItemFrameTweaks.MOD_ID));
    public static final KeyMapping REVEAL_KEY = new KeyMapping(
            "key.itemframetweaks.reveal",
            GLFW.GLFW_KEY_R,
            CATEGORY
    );

    private static boolean revealing = false;
    private static int ticks = 0;

    private RevealInvisibleFrames() {
    }

    public static void onClientTick(Minecraft mc) {
        // Loops because several presses can queue between ticks, so an even count leaves the mode
        // unchanged.
        while (REVEAL_KEY.consumeClick()) {
            revealing = !revealing;
            if (mc.player != null) {
                mc.player.sendOverlayMessage(Component.translatable(
                        revealing ? "message.itemframetweaks.reveal_on" : "message.itemframetweaks.reveal_off"
                ).withStyle(ChatFormatting.AQUA));
            }
        }
        if (!revealing || mc.level == null || mc.player == null || mc.isPaused()) return;
        // The counter only advances while revealing, so particles spawn on active ticks 4, 8, 12
        // and so on.
        if (++ticks % INTERVAL_TICKS != 0) return;
        ClientLevel level = mc.level;
        for (ItemFrame frame : level.getEntitiesOfClass(ItemFrame.class,
                mc.player.getBoundingBox().inflate(RANGE), Entity::isInvisible)) {
            FrameEffects.outlinePoints(frame, (x, y, z) -> level.addParticle(DUST, x, y, z, 0, 0, 0));
        }
    }
}
