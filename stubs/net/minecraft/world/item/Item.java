// Stand-in for Minecraft's Item, identified by its id; not shipped with the mod.
package net.minecraft.world.item;

public record Item(String id) {
}
