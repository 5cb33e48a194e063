// Stand-in for Minecraft's InteractionResult; not shipped with the mod.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS, FAIL
}
