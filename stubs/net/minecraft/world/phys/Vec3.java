// Stand-in for Minecraft's Vec3; not shipped with the mod.
package net.minecraft.world.phys;

public class Vec3 {
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 add(Vec3 other) {
		return add(other.x, other.y, other.z);
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 scale(double factor) {
		return new Vec3(x * factor, y * factor, z * factor);
	}

	/** The coordinates rounded to thousandths, as the printed lines show them. */
	@Override
	public String toString() {
		return Math.round(x * 1000) / 1000.0 + " " + Math.round(y * 1000) / 1000.0 + " " + Math.round(z * 1000) / 1000.0;
	}
}
