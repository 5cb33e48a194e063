// Stand-in for Minecraft's InteractionHand; not shipped with the mod.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
