// Stand-in for Minecraft's EntityHitResult (only a callback parameter type here); not shipped with the mod.
package net.minecraft.world.phys;

public class EntityHitResult {
}
