/*
 * Mixin accessor that lets mod code read and write an item frame's fixed field by casting the
 * frame to it.
 */
package com.belvavex.itemframetweaks.mixin;

import net.minecraft.world.entity.decoration.ItemFrame;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemFrame.class)
public interface ItemFrameAccessor {
    @Accessor("fixed")
    boolean itemframetweaks$isFixed();

    @Accessor("fixed")
    void itemframetweaks$setFixed(boolean fixed);
}
