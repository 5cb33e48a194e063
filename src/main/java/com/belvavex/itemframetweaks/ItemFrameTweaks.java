/*
 * Mod entry point that loads the config and then registers two Fabric player callbacks that route
 * item-frame clicks to FrameLogic. A right-click returns SUCCESS when onInteract consumes it.
 * Otherwise it returns PASS so that later handlers and vanilla still run. An attack returns FAIL,
 * cancelling it, when onAttack reports a locked frame.
 */
package com.belvavex.itemframetweaks;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemFrameTweaks implements ModInitializer {
	public static final String MOD_ID = "itemframetweaks";
	public static final Logger LOGGER = LoggerFactory.getLogger("Item Frame Tweaks");

	@Override
	public void onInitialize() {
		// Config has to load before the callbacks fire, because FrameLogic reads its switches on
		// every click.
		Config.load();

		// Invisibility / lock on the frame's normal interact path.
		UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) ->
				entity instanceof ItemFrame frame
						&& FrameLogic.onInteract(player, level, frame, player.getItemInHand(hand), true)
								? InteractionResult.SUCCESS
								: InteractionResult.PASS);

		// Locked-frame attack guard.
		AttackEntityCallback.EVENT.register((player, level, hand, entity, hitResult) ->
				entity instanceof ItemFrame frame && FrameLogic.onAttack(player, frame)
						? InteractionResult.FAIL
						: InteractionResult.PASS);

		LOGGER.info("Item Frame Tweaks loaded");
	}
}
