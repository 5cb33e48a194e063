// Stand-in for Minecraft's client; not shipped with the mod.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	public Player player;
	public ClientLevel level;
	public boolean paused;

	public boolean isPaused() {
		return paused;
	}
}
