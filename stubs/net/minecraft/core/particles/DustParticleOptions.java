// Stand-in for Minecraft's DustParticleOptions; not shipped with the mod.
package net.minecraft.core.particles;

public class DustParticleOptions extends ParticleOptions {
	public DustParticleOptions(int rgb, float scale) {
		super(String.format("dust %06x %s", rgb, scale));
	}
}
