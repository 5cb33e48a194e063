// Stand-in for Minecraft's ServerLevel; not shipped with the mod.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false, new ArrayList<>());
	}

	/**
	 * Unlike the game, which sends particles and sounds to nearby players, both methods here only
	 * print a line.
	 */
	public void sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy,
			double dz, double speed) {
		System.out.println("particle " + particle + " at " + new Vec3(x, y, z)
				+ (count == 1 ? "" : " x" + count + " spread " + new Vec3(dx, dy, dz)));
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
			float volume, float pitch) {
		System.out.println("sound " + sound.id() + " pitch " + pitch + " at " + new Vec3(x, y, z));
	}
}
