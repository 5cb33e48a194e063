// Stand-in for Minecraft's ParticleOptions; not shipped with the mod.
package net.minecraft.core.particles;

public class ParticleOptions {
	private final String description;

	public ParticleOptions(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return description;
	}
}
