/*
 * Holds back a sheep shear until the impact point of a tool-use strike instead of letting shears
 * work on the click. onEntityInteract cancels the main-hand shears interaction on both sides. On
 * the client it only plays the local animation. On the server it queues a PendingShear with an
 * impact tick and sets a per-player cooldown. tick must run each server tick to fire queued shears
 * whose time has come, checking player, shears and sheep again. The two static maps keyed by
 * player UUID are shared by these methods, and clear drops a player's entries in both.
 */
package dev.alvirio.blockbreaking;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class SheepShearingStrikeHandler {
    /**
     * At most one queued shear per player; while a player has an entry here, new clicks are
     * refused until tick removes it.
     */
    private static final Map<UUID, PendingShear> PENDING = new HashMap<>();
    /**
     * Game tick before which the player may not queue another shear; a missing entry reads as 0,
     * so it never blocks a player's first shear.
     */
    private static final Map<UUID, Long> NEXT_SHEAR_TICKS = new HashMap<>();

    private SheepShearingStrikeHandler() {
    }

    public static void onEntityInteract(final PlayerInteractEvent.EntityInteract event) {
        ItemStack stack = event.getItemStack();
        // Only main-hand shears on a sheep that is ready for shearing are taken over; every other
        // interaction is left to vanilla.
        if (event.getHand() != InteractionHand.MAIN_HAND || !(event.getTarget() instanceof Sheep sheep)
                || !stack.is(Items.SHEARS) || !sheep.readyForShearing()) {
            return;
        }

        // Cancelling with SUCCESS stops the immediate vanilla shear while still reporting the
        // click as handled; this runs before the side check, so it holds on client and server
        // alike.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);

        Player entity = event.getEntity();
        ToolUseStrikeHandler.ToolUseAttack attack = ToolUseStrikeHandler.getToolUseAttack(entity, stack);
        // The client side stops after the animation; whether a shear happens is decided only on
        // the server.
        if (event.getLevel().isClientSide) {
            ClientToolUseAnimationBridge.playLocalToolUseAnimation(attack.animationName(), attack.animationLengthTicks(), attack.upswing(), attack.cooldownTicks());
            return;
        }

        if (entity instanceof ServerPlayer player) {
            long gameTime = player.serverLevel().getGameTime();
            // A refused click stays cancelled, so nothing is sheared: if NEXT_SHEAR_TICKS holds
            // 120, a click at game tick 110 returns here.
            if (PENDING.containsKey(player.getUUID()) || gameTime < NEXT_SHEAR_TICKS.getOrDefault(player.getUUID(), 0L)) {
                return;
            }

            NEXT_SHEAR_TICKS.put(player.getUUID(), gameTime + ToolUseStrikeHandler.getToolUseCooldownTicks(attack.cooldownTicks()));
            // The impact tick is the current game time plus the delay derived from the same
            // cooldownTicks that set the cooldown above.
            PENDING.put(player.getUUID(), new PendingShear(sheep, gameTime + ToolUseStrikeHandler.getToolUseImpactDelayTicks(attack.cooldownTicks())));
            ToolUseStrikeHandler.playToolUseAnimation(player, attack);
            ToolUseStrikeHandler.playToolUseSound(player);
        }
    }

    public static void tick(final MinecraftServer server) {
        Iterator<Map.Entry<UUID, PendingShear>> iterator = PENDING.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, PendingShear> entry = iterator.next();
            PendingShear pending = entry.getValue();
            ServerPlayer player = server.getPlayerList().getPlayer(entry.getKey());
            // A player who left, or whose level is no longer the sheep's, loses the queued shear
            // without it being applied.
            if (player == null || player.level() != pending.sheep().level()) {
                iterator.remove();
                continue;
            }

            // Not yet due: the entry stays and is checked again on the next call.
            if (player.serverLevel().getGameTime() < pending.impactGameTime()) {
                continue;
            }

            // The entry is removed whether or not applyPendingShear's checks let the shear happen.
            iterator.remove();
            applyPendingShear(player, pending.sheep());
        }
    }

    /**
     * Dropping the cooldown too lets the player queue a shear again at once.
     */
    public static void clear(final ServerPlayer player) {
        PENDING.remove(player.getUUID());
        NEXT_SHEAR_TICKS.remove(player.getUUID());
    }

    private static void applyPendingShear(ServerPlayer player, Sheep sheep) {
        // Everything is checked again at impact because the held item, the sheep or the distance
        // may have changed during the delay; 1.0 is extra reach beyond the normal interaction
        // range.
        if (player.getMainHandItem().is(Items.SHEARS)
                && sheep.isAlive()
                && sheep.readyForShearing()
                && player.canInteractWithEntity(sheep, 1.0D)) {
            // Runs the sheep's own interaction, which does the vanilla shearing with the held
            // shears.
            sheep.interact(player, InteractionHand.MAIN_HAND);
        }
    }

    private record PendingShear(Sheep sheep, long impactGameTime) {
    }
}
