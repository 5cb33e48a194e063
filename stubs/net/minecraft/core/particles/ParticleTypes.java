// Stand-in for Minecraft's ParticleTypes; not shipped with the mod.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final ParticleOptions ELECTRIC_SPARK = new ParticleOptions("electric_spark");
	public static final ParticleOptions WAX_ON = new ParticleOptions("wax_on");
	public static final ParticleOptions WAX_OFF = new ParticleOptions("wax_off");

	private ParticleTypes() {
	}
}
