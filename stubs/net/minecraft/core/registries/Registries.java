// Stand-in for Minecraft's Registries; not shipped with the mod.
package net.minecraft.core.registries;

import net.minecraft.world.item.Item;

public final class Registries {
	public static final Key<Item> ITEM = new Key<>("item");

	private Registries() {
	}

	/** A registry's key: its name is the folder that its tags live in. */
	public record Key<T>(String name) {
	}
}
