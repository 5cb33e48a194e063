/*
 * Reads and writes an item frame's vanilla fixed flag by casting the frame to the mixin accessor
 * interface, so every call relies on that mixin being applied to ItemFrame.
 */
package com.belvavex.itemframetweaks;

import com.belvavex.itemframetweaks.mixin.ItemFrameAccessor;

import net.minecraft.world.entity.decoration.ItemFrame;

/** Read/write the vanilla fixed flag through the mixin accessor. */
public final class FixedAccess {
	public static boolean isFixed(ItemFrame frame) {
		return ((ItemFrameAccessor) frame).itemframetweaks$isFixed();
	}

	public static void setFixed(ItemFrame frame, boolean fixed) {
		((ItemFrameAccessor) frame).itemframetweaks$setFixed(fixed);
	}

	private FixedAccess() {
	}
}
