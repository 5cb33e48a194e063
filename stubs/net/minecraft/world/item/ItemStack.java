// Stand-in for Minecraft's ItemStack; not shipped with the mod.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);

	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public boolean isEmpty() {
		return item == null;
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && tag.contains(item.id());
	}
}
