// Stand-in for Minecraft's SoundEvents; not shipped with the mod.
package net.minecraft.sounds;

/**
 * Holds only four of the game's sound events.
 */
public final class SoundEvents {
	public static final SoundEvent AMETHYST_BLOCK_CHIME = new SoundEvent("block.amethyst_block.chime");
	public static final SoundEvent CHAIN_PLACE = new SoundEvent("block.chain.place");
	public static final SoundEvent CHAIN_BREAK = new SoundEvent("block.chain.break");
	public static final SoundEvent CHAIN_HIT = new SoundEvent("block.chain.hit");

	private SoundEvents() {
	}
}
