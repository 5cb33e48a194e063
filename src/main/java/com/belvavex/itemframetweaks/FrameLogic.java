package com.belvavex.itemframetweaks;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The two interactions this mod adds to item frames, detected as plain state
 * toggles:
 *
 * <ul>
 *   <li>sneak + right-click with glass or a glass pane &rarr; toggle invisibility</li>
 *   <li>sneak + right-click with a feather &rarr; toggle the lock (vanilla fixed flag)</li>
 * </ul>
 *
 * By default both actions are sneak-gated so the frame's normal items-in-a-frame
 * interaction (a raw right-click, feathers included) is untouched.
 */
public final class FrameLogic {
	private enum Action {
		TOGGLE_INVISIBLE,
		TOGGLE_LOCK
	}

	/**
	 * Handles item-frame right-clicks. Returns {@code true} when the interaction
	 * was consumed (never for spectators).
	 *
	 * @param apply whether to actually toggle state rather than only report that
	 *              the click would be consumed
	 */
	public static boolean onInteract(Player player, Level level, ItemFrame frame, ItemStack stack, boolean apply) {
		// Spectators never consume the click and never get the locked hint.
		if (player.isSpectator()) {
			return false;
		}

		Action action = resolveAction(player, stack);
		// No matching action means the click is never consumed, so vanilla handling continues. The
		// hint fires only on the server and only when apply is set.
		if (action == null) {
			// Feedback pass for locked frames: without it, clicking a locked frame
			// with a plain item does nothing at all and the lock looks broken.
			if (apply && !level.isClientSide() && FixedAccess.isFixed(frame)) {
				FrameEffects.lockedHint((ServerLevel) level, frame, player);
			}
			return false;
		}

		// Changing a frame's state is building work: respect spawn protection and
		// world interaction rules just like the vanilla item-in-frame interaction.
		if (!player.mayBuild() || !level.mayInteract(player, frame.blockPosition())) {
			return false;
		}

		// The client only reports the click as consumed. The state flip and all effects happen on
		// the server.
		if (!level.isClientSide() && apply) {
			ServerLevel serverLevel = (ServerLevel) level;
			switch (action) {
			case TOGGLE_INVISIBLE -> {
				// Flips the current state, so each consumed click toggles exactly once.
				boolean invisible = !frame.isInvisible();
				frame.setInvisible(invisible);
				FrameEffects.invisibilityToggled(serverLevel, frame, player, invisible);
			}
			case TOGGLE_LOCK -> {
				boolean locked = !FixedAccess.isFixed(frame);
				FixedAccess.setFixed(frame, locked);
				FrameEffects.lockToggled(serverLevel, frame, player, locked);
			}
			}
		}
		return true;
	}

	/**
	 * Guards locked frames against attacks and gives a hint. Returns
	 * {@code true} when the attack was swallowed.
	 */
	public static boolean onAttack(Player player, ItemFrame frame) {
		// Returns false on the client, so the attack reaches the server, where it is swallowed.
		// Unlocked frames, or locking disabled, let the attack through.
		if (!player.level().isClientSide() && Config.enableLocking() && FixedAccess.isFixed(frame)) {
			FrameEffects.lockedHint((ServerLevel) player.level(), frame, player);
			return true;
		}
		return false;
	}

	/**
	 * Invisibility is checked first: an item in both tags toggles visibility
	 * and keeps the lock state.
	 */
	private static Action resolveAction(Player player, ItemStack stack) {
		// An empty hand resolves no action, but onInteract can still show the locked hint.
		if (stack.isEmpty()) {
			return null;
		}
		// Invisibility always needs sneaking; lockRequiresSneak only affects locking.
		if (player.isShiftKeyDown()
				&& Config.enableInvisibility()
				&& stack.is(ModTags.INVISIBILITY_TOOLS)) {
			return Action.TOGGLE_INVISIBLE;
		}
		if (Config.enableLocking()
				&& stack.is(ModTags.LOCK_TOOLS)
				&& (!Config.lockRequiresSneak() || player.isShiftKeyDown())) {
			return Action.TOGGLE_LOCK;
		}
		return null;
	}

	private FrameLogic() {
	}
}
