// Stand-in for Minecraft's Player; not shipped with the mod.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Holds a game mode, a sneak flag and a main-hand stack; the off hand is always empty here, unlike
 * in Minecraft.
 */
public class Player extends Entity {
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean sneaking;
	public ItemStack mainHand = ItemStack.EMPTY;

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z, 0.6, 1.8);
	}

	public boolean isSpectator() {
		return gameMode == GameMode.SPECTATOR;
	}

	/** Only survival builds; adventure and spectator players may not. */
	public boolean mayBuild() {
		return gameMode == GameMode.SURVIVAL;
	}

	public boolean isShiftKeyDown() {
		return sneaking;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY;
	}

	public void sendOverlayMessage(Component message) {
		System.out.println("action bar: " + message.getString());
	}

	public enum GameMode {
		SURVIVAL, ADVENTURE, SPECTATOR
	}
}
