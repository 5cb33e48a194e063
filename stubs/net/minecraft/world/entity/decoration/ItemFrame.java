// Stand-in for Minecraft's ItemFrame; not shipped with the mod. In the game the loader applies the mod's
// ItemFrameAccessor mixin to this class; this plain stand-in implements that interface itself instead,
// reading and writing its own fixed field.
package net.minecraft.world.entity.decoration;

import com.belvavex.itemframetweaks.mixin.ItemFrameAccessor;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ItemFrame extends Entity implements ItemFrameAccessor {
	private final Direction direction;
	private boolean fixed;

	public ItemFrame(Level level, double x, double y, double z, Direction direction) {
		super(level, x, y, z, 0.75, 0.75);
		this.direction = direction;
	}

	public Direction getDirection() {
		return direction;
	}

	/** The frame's state as the start prints it. */
	@Override
	public String toString() {
		return (isInvisible() ? "invisible" : "visible") + ", " + (fixed ? "locked" : "unlocked");
	}

	@Override
	public boolean itemframetweaks$isFixed() {
		return fixed;
	}

	@Override
	public void itemframetweaks$setFixed(boolean fixed) {
		this.fixed = fixed;
	}
}
