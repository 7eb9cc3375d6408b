/*
 * Replaces instant axe stripping, hoe tilling and shovel path-making with a swing whose block
 * change lands a few ticks later. A main-hand right click on a block that the tool can modify is
 * cancelled on both sides. The client plays a local animation. The server checks a per-player
 * cooldown, queues one pending use and broadcasts an animation and swing sound. The server tick
 * handler applies each queued use once its impact game time arrives. Before applying, it re-checks
 * the held item, the reach and the target, and it plays the tool's result sound only when the
 * block actually changed type. The two static maps, keyed by player UUID, hold this state, and
 * clear must be called to drop a player's entries.
 */
package dev.alvirio.blockbreaking;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.bettercombat.api.AttackHand;
import net.bettercombat.logic.AnimatedHand;
import net.bettercombat.logic.PlayerAttackHelper;
import net.bettercombat.logic.PlayerAttackProperties;
import net.bettercombat.network.Packets;
import net.bettercombat.network.ServerNetwork;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class ToolUseStrikeHandler {
    private static final String TOOL_USE_ANIMATION = "bettercombat:one_handed_slam";
    private static final ResourceLocation TOOL_USE_SOUND = ResourceLocation.fromNamespaceAndPath("bettercombat", "pickaxe_swing");
    private static final float ANIMATION_UPSWING = 0.50F;
    private static final float IMPACT_POINT = 0.25F;
    private static final float MIN_ANIMATION_LENGTH_TICKS = 1.0F;
    /**
     * At most one queued use per player; a new click is ignored while one is pending.
     */
    private static final Map<UUID, PendingToolUse> PENDING = new HashMap<>();
    /**
     * Game time before which the player may not start another use.
     */
    private static final Map<UUID, Long> NEXT_USE_TICKS = new HashMap<>();

    private ToolUseStrikeHandler() {
    }

    public static void onRightClickBlock(final PlayerInteractEvent.RightClickBlock event) {
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }

        ItemStack stack = event.getItemStack();
        if (!isDelayedTool(stack)) {
            return;
        }

        UseOnContext context = new UseOnContext(event.getEntity(), event.getHand(), event.getHitVec());
        if (!canModifyTarget(context, stack)) {
            return;
        }

        // Cancelled with SUCCESS before the side check, so neither client nor server runs the
        // vanilla immediate use; the server performs the use later in applyPendingToolUse.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);

        Player entity = event.getEntity();
        ToolUseAttack attack = getToolUseAttack(entity, stack);
        if (event.getLevel().isClientSide) {
            ClientToolUseAnimationBridge.playLocalToolUseAnimation(attack.animationName(), attack.animationLengthTicks(), attack.upswing(), attack.cooldownTicks());
            return;
        }

        if (entity instanceof ServerPlayer player) {
            if (PENDING.containsKey(player.getUUID())) {
                return;
            }

            long gameTime = player.serverLevel().getGameTime();
            if (gameTime < NEXT_USE_TICKS.getOrDefault(player.getUUID(), 0L)) {
                return;
            }

            // Cooldown starts when the use is queued, not when it lands. For example, 6.84
            // cooldown ticks round to 7.
            NEXT_USE_TICKS.put(player.getUUID(), gameTime + getToolUseCooldownTicks(attack.cooldownTicks()));
            queueToolUse(player, event.getHitVec(), stack.getItem(), attack);
            playToolUseAnimation(player, attack);
            playToolUseSound(player);
        }
    }

    public static void tick(final MinecraftServer server) {
        Iterator<Map.Entry<UUID, PendingToolUse>> iterator = PENDING.entrySet().iterator();
        while (iterator.hasNext()) {
            PendingToolUse pending = iterator.next().getValue();
            ServerLevel level = server.getLevel(pending.levelKey());
            ServerPlayer player = server.getPlayerList().getPlayer(pending.playerId());
            // A use is dropped silently if the player logged out or changed dimension, because its
            // hit position belongs to the original level.
            if (level == null || player == null || player.level() != level) {
                iterator.remove();
                continue;
            }

            if (level.getGameTime() < pending.impactGameTime()) {
                continue;
            }

            // Removed through the iterator before being applied, so the entry is gone even if the
            // use fails its checks.
            iterator.remove();
            applyPendingToolUse(player, pending);
        }
    }

    public static void clear(final ServerPlayer player) {
        PENDING.remove(player.getUUID());
        NEXT_USE_TICKS.remove(player.getUUID());
    }

    private static void queueToolUse(ServerPlayer player, BlockHitResult hitResult, Item item, ToolUseAttack attack) {
        ServerLevel level = player.serverLevel();
        PENDING.put(player.getUUID(), new PendingToolUse(player.getUUID(), level.dimension(), hitResult, item, level.getGameTime() + getToolUseImpactDelayTicks(attack.cooldownTicks())));
    }

    private static void applyPendingToolUse(ServerPlayer player, PendingToolUse pending) {
        ItemStack stack = player.getMainHandItem();
        // Compares the item type, not the stack instance, so swapping to another item of the same
        // kind still applies the use.
        if (stack.getItem() != pending.item()) {
            return;
        }

        BlockPos pos = pending.hitResult().getBlockPos();
        ServerLevel level = player.serverLevel();
        // Re-checks reach (with 1.0 block of slack) and build permission, since the player may
        // have moved during the delay.
        if (!player.canInteractWithBlock(pos, 1.0D) || !level.mayInteract(player, pos)) {
            return;
        }

        UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND, pending.hitResult());
        if (!canModifyTarget(context, stack)) {
            return;
        }

        BlockState oldState = level.getBlockState(pos);
        InteractionResult result = stack.useOn(context);
        // The sound plays only if the use consumed the action and the block type changed, for
        // example a log turning into a stripped log.
        if (result.consumesAction() && !level.getBlockState(pos).is(oldState.getBlock())) {
            playToolResultSound(player, pos, stack);
        }
    }

    private static boolean isDelayedTool(ItemStack stack) {
        return stack.canPerformAction(ItemAbilities.AXE_STRIP)
                || stack.canPerformAction(ItemAbilities.HOE_TILL)
                || stack.canPerformAction(ItemAbilities.SHOVEL_FLATTEN);
    }

    /**
     * Checks abilities in a fixed order: strip, then till, then flatten. Only the first ability
     * the tool has is tested, and the modified state is only simulated (true), so the world is not
     * changed.
     */
    private static boolean canModifyTarget(UseOnContext context, ItemStack stack) {
        BlockState state = context.getLevel().getBlockState(context.getClickedPos());
        if (stack.canPerformAction(ItemAbilities.AXE_STRIP)) {
            return !playerHasShieldUseIntent(context) && state.getToolModifiedState(context, ItemAbilities.AXE_STRIP, true) != null;
        }

        if (stack.canPerformAction(ItemAbilities.HOE_TILL)) {
            return state.getToolModifiedState(context, ItemAbilities.HOE_TILL, true) != null;
        }

        if (stack.canPerformAction(ItemAbilities.SHOVEL_FLATTEN)) {
            // Flattening also requires air above the clicked block.
            return state.getToolModifiedState(context, ItemAbilities.SHOVEL_FLATTEN, true) != null
                    && context.getLevel().getBlockState(context.getClickedPos().above()).isAir();
        }

        return false;
    }

    /**
     * Holding a shield in the off hand without sneaking counts as wanting to block, so the axe
     * does not strip.
     */
    private static boolean playerHasShieldUseIntent(UseOnContext context) {
        return context.getPlayer() != null
                && context.getHand() == InteractionHand.MAIN_HAND
                && context.getPlayer().getOffhandItem().is(Items.SHIELD)
                && !context.isSecondaryUseActive();
    }

    static ToolUseAttack getToolUseAttack(Player player, ItemStack stack) {
        boolean betterCombat = ModList.get().isLoaded("bettercombat");
        int comboCount = betterCombat ? getComboCount(player) : 0;
        AttackHand attackHand = betterCombat ? PlayerAttackHelper.getCurrentAttack(player, comboCount) : null;
        // If the current combo attack belongs to a different item, the attack for combo 0 is used
        // instead.
        if (attackHand != null && attackHand.itemStack().getItem() != stack.getItem()) {
            attackHand = PlayerAttackHelper.getCurrentAttack(player, 0);
        }

        // Cooldown ticks = 20 / swings per second, at least 1; for example, 2.93 swings per second
        // gives about 6.84 ticks. The same value also sets the animation length.
        float cooldownTicks = Math.max(MIN_ANIMATION_LENGTH_TICKS, 20.0F / ToolStrikeStats.swingsPerSecond(stack));
        float upswing = ANIMATION_UPSWING;
        String animationName = TOOL_USE_ANIMATION;
        if (attackHand != null) {
            upswing = (float) attackHand.upswingRate();
            if (attackHand.attack().animation() != null && !attackHand.attack().animation().isBlank()) {
                animationName = attackHand.attack().animation();
            }
        }

        return new ToolUseAttack(animationName, cooldownTicks, upswing, cooldownTicks);
    }

    private static int getComboCount(Player player) {
        if (player instanceof PlayerAttackProperties attackProperties) {
            return attackProperties.getComboCount();
        }
        return 0;
    }

    static int getToolUseCooldownTicks(float cooldownTicks) {
        // Whole ticks, never below 1, so even very fast tools get at least a one-tick gap.
        return Math.max(1, Math.round(cooldownTicks));
    }

    static int getToolUseImpactDelayTicks(float cooldownTicks) {
        // The impact lands a quarter of the way through the cooldown. For example, 6.84 × 0.25 =
        // 1.71 rounds to 2 ticks, and the minimum is 1.
        return Math.max(1, Math.round(cooldownTicks * IMPACT_POINT));
    }

    static void playToolUseAnimation(ServerPlayer player, ToolUseAttack attack) {
        try {
            Packets.AttackAnimation animation = new Packets.AttackAnimation(
                    player.getId(),
                    AnimatedHand.MAIN_HAND,
                    attack.animationName(),
                    attack.animationLengthTicks(),
                    attack.upswing(),
                    0.0F,
                    Math.max(1, Math.round(attack.animationLengthTicks() * attack.upswing())),
                    Packets.SwingParticles.EMPTY
            );
            ServerNetwork.handleAttackAnimation(animation, player.server, player);
        } catch (LinkageError ignored) {
            // Missing or incompatible Better Combat networking. Actual block editing still works.
        }
    }

    static void playToolUseSound(ServerPlayer player) {
        SoundEvent sound = BuiltInRegistries.SOUND_EVENT.get(TOOL_USE_SOUND);
        // Falls back to a vanilla attack sound when the registry lookup yields null.
        if (sound == null) {
            sound = SoundEvents.PLAYER_ATTACK_STRONG;
        }

        // Passing null as the excluded player makes the sound play for everyone nearby, including
        // the user.
        player.serverLevel().playSound(
                null,
                player.getX(),
                player.getY(),
                player.getZ(),
                sound,
                SoundSource.PLAYERS,
                0.85F,
                1.0F
        );
    }

    private static void playToolResultSound(ServerPlayer player, BlockPos pos, ItemStack stack) {
        SoundEvent sound = null;
        if (stack.canPerformAction(ItemAbilities.AXE_STRIP)) {
            sound = SoundEvents.AXE_STRIP;
        } else if (stack.canPerformAction(ItemAbilities.HOE_TILL)) {
            sound = SoundEvents.HOE_TILL;
        } else if (stack.canPerformAction(ItemAbilities.SHOVEL_FLATTEN)) {
            sound = SoundEvents.SHOVEL_FLATTEN;
        }

        if (sound == null) {
            return;
        }

        // Sent only to the acting player's connection, centred on the modified block, with a
        // random seed for sound variation.
        player.connection.send(new ClientboundSoundPacket(
                BuiltInRegistries.SOUND_EVENT.wrapAsHolder(sound),
                SoundSource.BLOCKS,
                pos.getX() + 0.5D,
                pos.getY() + 0.5D,
                pos.getZ() + 0.5D,
                1.0F,
                1.0F,
                player.getRandom().nextLong()
        ));
    }

    /**
     * Records the dimension and item at click time, so that tick and applyPendingToolUse can
     * discard the use if either has changed.
     */
    private record PendingToolUse(UUID playerId, ResourceKey<Level> levelKey, BlockHitResult hitResult, Item item, long impactGameTime) {
    }

    /**
     * animationLengthTicks and cooldownTicks hold the same value, as getToolUseAttack builds them.
     */
    record ToolUseAttack(String animationName, float animationLengthTicks, float upswing, float cooldownTicks) {
    }
}
