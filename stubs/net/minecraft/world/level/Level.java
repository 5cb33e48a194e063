// Stand-in for Minecraft's Level; not shipped with the mod.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level {
	public final List<Entity> entities;
	public long gameTime;
	/** Blocks from the spawn at the origin, on x and z, that only operators may change; 0 = none. */
	public int spawnProtection;
	private final boolean clientSide;

	protected Level(boolean clientSide, List<Entity> entities) {
		this.clientSide = clientSide;
		this.entities = entities;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public long getGameTime() {
		return gameTime;
	}

	public boolean mayInteract(Player player, BlockPos pos) {
		return Math.max(Math.abs(pos.x()), Math.abs(pos.z())) >= spawnProtection;
	}
}
