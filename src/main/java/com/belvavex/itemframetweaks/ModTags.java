package com.belvavex.itemframetweaks;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/** Item tags read by the feature toggles. */
public final class ModTags {
	/** Items that toggle invisibility (sneak + right-click). */
	public static final TagKey<Item> INVISIBILITY_TOOLS =
			item("invisibility_tools");

	/** Items that toggle the lock, vanilla fixed flag (sneak + right-click). */
	public static final TagKey<Item> LOCK_TOOLS =
			item("lock_tools");

	/**
	 * Tags live under the mod's namespace, e.g. itemframetweaks:lock_tools. Their contents come
	 * from data packs, and an item in neither tag triggers nothing.
	 */
	private static TagKey<Item> item(String path) {
		return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ItemFrameTweaks.MOD_ID, path));
	}

	private ModTags() {
	}
}
