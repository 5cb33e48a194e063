package com.belvavex.itemframetweaks;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "itemframetweaks", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class FrameInteractionHandler {
    private enum Action { TOGGLE_INVISIBLE, TOGGLE_LOCK }

    private FrameInteractionHandler() {}

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof ItemFrame frame)) {
            return;
        }
        Player player = event.getEntity();
        Level level = event.getLevel();
        if (player.m_5833_()) {
            return;
        }

        Action action = resolveAction(player, event.getItemStack());
        // With no action the event stays uncancelled and normal frame use goes on; a fixed frame
        // only gets the hint on the server.
        if (action == null) {
            if (!level.f_46443_ && frame.f_31755_) {
                FrameEffects.lockedHint((ServerLevel) level, frame, player);
            }
            return;
        }
        // Failing these checks returns without cancelling, so the click falls through to normal
        // handling.
        if (!player.m_36326_() || !level.m_7966_(player, frame.m_20183_())) {
            return;
        }

        // Cancelled on both sides, so both consume the click, but only the server below changes
        // the frame.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
        if (level.f_46443_) {
            return;
        }

        ServerLevel serverLevel = (ServerLevel) level;
        switch (action) {
            case TOGGLE_INVISIBLE -> {
                boolean newInvisible = !frame.m_20145_();
                frame.m_6842_(newInvisible);
                FrameEffects.invisibilityToggled(serverLevel, frame, player, newInvisible);
            }
            case TOGGLE_LOCK -> {
                boolean newLocked = !frame.f_31755_;
                frame.f_31755_ = newLocked;
                FrameEffects.lockToggled(serverLevel, frame, player, newLocked);
            }
        }
    }

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        if (!(event.getTarget() instanceof ItemFrame frame) || !frame.f_31755_) {
            return;
        }
        Player player = event.getEntity();
        // With enableLocking off, frames that are still fixed are not shielded from attacks.
        if (player.m_9236_().f_46443_ || !Config.enableLocking()) {
            return;
        }
        event.setCanceled(true);
        FrameEffects.lockedHint((ServerLevel) player.m_9236_(), frame, player);
    }

    // Tag-driven resolution: invisibility takes priority, then locking (honoring the
    // shift requirement). Returns null when the held item does nothing.
    private static Action resolveAction(Player player, ItemStack held) {
        if (held.m_41619_()) {
            return null;
        }
        // An item in both tags toggles invisibility while sneaking, and locking otherwise unless
        // lockRequiresSneak is set.
        if (player.m_6144_() && Config.enableInvisibility()
                && held.m_204117_(ModTags.INVISIBILITY_TOOLS)) {
            return Action.TOGGLE_INVISIBLE;
        }
        if (Config.enableLocking() && held.m_204117_(ModTags.LOCK_TOOLS)
                && (!Config.lockRequiresSneak() || player.m_6144_())) {
            return Action.TOGGLE_LOCK;
        }
        return null;
    }
}
