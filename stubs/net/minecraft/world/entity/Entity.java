// Stand-in for Minecraft's Entity; not shipped with the mod.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * An entity with a fixed position and size that adds itself to its level's entity list when built;
 * Minecraft's Entity can move and joins a level separately.
 */
public class Entity {
	private final Level level;
	private final Vec3 position;
	private final double width;
	private final double height;
	private final UUID uuid = UUID.randomUUID();
	private boolean invisible;

	/** Creates the entity at a position of the level and adds it to that level's entities. */
	public Entity(Level level, double x, double y, double z, double width, double height) {
		this.level = level;
		this.position = new Vec3(x, y, z);
		this.width = width;
		this.height = height;
		level.entities.add(this);
	}

	public Level level() {
		return level;
	}

	public Vec3 position() {
		return position;
	}

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public BlockPos blockPosition() {
		return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ()));
	}

	public AABB getBoundingBox() {
		return new AABB(getX() - width / 2, getY(), getZ() - width / 2, getX() + width / 2, getY() + height,
				getZ() + width / 2);
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public UUID getUUID() {
		return uuid;
	}
}
