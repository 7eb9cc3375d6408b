/*
 * Converts a held tool's mining speed into a rate of mining strikes per second, and from that into
 * how much of a block breaks with each strike. The mining speed is either the best of several
 * sample blocks or the speed against one given block. The Efficiency bonus is then added to that
 * speed. The result is mapped onto a config-bounded swing rate, and each swing's cooldown
 * multiplies the per-tick break progress. Tooltips can also scale the rate by the holder's Haste
 * and Mining Fatigue effects.
 */
package dev.alvirio.blockbreaking;

import dev.alvirio.config.AlviRioConfig;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public final class ToolStrikeStats {
    public static final float STONE_TOOLTIP_HARDNESS = 1.5F;
    /**
     * Lower bound for the tooltip rate, so that heavy Mining Fatigue still shows a small positive
     * value instead of zero.
     */
    private static final float MIN_EFFECT_SWINGS_PER_SECOND = 0.1F;
    private static final float SHEARS_MINING_SPEED = 7.5F;

    private ToolStrikeStats() {
    }

    public static float vanillaMiningSpeed(ItemStack stack) {
        return representativeMiningSpeed(stack);
    }

    public static float miningSpeed(ItemStack stack, BlockState state) {
        return Math.max(vanillaMiningSpeed(stack), stack.getDestroySpeed(state));
    }

    /**
     * Gives a block-independent speed, taken as the highest of the sample-block speed, the tier
     * speed and the shears speed. A plain item that is faster on none of the sample blocks
     * therefore yields 1.0.
     */
    public static float representativeMiningSpeed(ItemStack stack) {
        float miningSpeed = representativeComponentMiningSpeed(stack);
        if (stack.getItem() instanceof TieredItem tieredItem) {
            miningSpeed = Math.max(miningSpeed, tieredItem.getTier().getSpeed());
        }

        if (stack.getItem() instanceof ShearsItem) {
            miningSpeed = Math.max(miningSpeed, SHEARS_MINING_SPEED);
        }
        return miningSpeed;
    }

    public static float swingsPerSecond(ItemStack stack) {
        return swingsPerSecond(effectiveMiningSpeed(stack));
    }

    public static float swingsPerSecond(ItemStack stack, BlockState state) {
        return swingsPerSecond(effectiveMiningSpeed(stack, state));
    }

    /**
     * With no entity, the unmodified rate is returned. Haste adds 10% per level; for example,
     * amplifier 1 gives ×1.2. Mining Fatigue removes 10% per level, floored at zero, before the
     * final clamp.
     */
    public static float tooltipSwingsPerSecond(ItemStack stack, @Nullable LivingEntity entity) {
        float swingsPerSecond = swingsPerSecond(stack);
        if (entity == null) {
            return swingsPerSecond;
        }

        if (entity.hasEffect(MobEffects.DIG_SPEED)) {
            swingsPerSecond *= 1.0F + (entity.getEffect(MobEffects.DIG_SPEED).getAmplifier() + 1) * 0.1F;
        }
        if (entity.hasEffect(MobEffects.DIG_SLOWDOWN)) {
            swingsPerSecond *= Math.max(0.0F, 1.0F - (entity.getEffect(MobEffects.DIG_SLOWDOWN).getAmplifier() + 1) * 0.1F);
        }
        return Math.max(MIN_EFFECT_SWINGS_PER_SECOND, swingsPerSecond);
    }

    public static float swingsPerSecond(float miningSpeed) {
        // Speeds below 1 are raised to 1, so a bare hand or a slow item gets at least 0.80 + 0.55
        // = 1.35 swings per second before clamping.
        float safeSpeed = Math.max(1.0F, miningSpeed);
        // Sublinear curve: speed 8 gives 8^0.65 ≈ 3.86, so 0.80 + 3.86 × 0.55 ≈ 2.93 swings per
        // second.
        float rawSwingsPerSecond = 0.80F + (float) Math.pow(safeSpeed, 0.65D) * 0.55F;
        float minSwingsPerSecond = AlviRioConfig.MIN_STRIKES_PER_SECOND.get().floatValue();
        // Max is forced to be at least min, so a config with max below min cannot invert the clamp
        // bounds.
        float maxSwingsPerSecond = Math.max(minSwingsPerSecond, AlviRioConfig.MAX_STRIKES_PER_SECOND.get().floatValue());
        float speedMultiplier = AlviRioConfig.STRIKE_SPEED_MULTIPLIER.get().floatValue();
        // The multiplier is applied after clamping, so the final rate can fall outside the
        // configured min/max range.
        return Math.clamp(rawSwingsPerSecond, minSwingsPerSecond, maxSwingsPerSecond) * speedMultiplier;
    }

    public static float effectiveMiningSpeed(ItemStack stack) {
        return effectiveMiningSpeed(stack, null);
    }

    public static float effectiveMiningSpeed(ItemStack stack, @Nullable BlockState state) {
        float miningSpeed = state == null ? vanillaMiningSpeed(stack) : miningSpeed(stack, state);
        int efficiencyLevel = efficiencyLevel(stack);
        // Efficiency adds level squared only when the item is already faster than 1.0. For
        // example, speed 6 with Efficiency III gives 6 + 9 = 15, while an item at speed 1.0 gets
        // no bonus.
        if (miningSpeed > 1.0F && efficiencyLevel > 0) {
            miningSpeed += efficiencyLevel * efficiencyLevel;
        }
        return miningSpeed;
    }

    /**
     * Delegates the per-strike progress to the BlockStrikeRules calculation. A progress of zero or
     * below means the block can never break, and this returns Integer.MAX_VALUE.
     */
    public static int requiredStrikes(ServerPlayer player, ServerLevel level, BlockPos pos, BlockState state, ItemStack stack) {
        float progressPerStrike = BlockStrikeRules.progressPerStrike(player, level, pos, state, stack);
        if (progressPerStrike <= 0.0F) {
            return Integer.MAX_VALUE;
        }
        // Rounds up, so 0.3 progress per strike needs ceil(3.33) = 4 strikes; progress of 1 or
        // more still needs at least one.
        return Math.max(1, (int) Math.ceil(1.0F / progressPerStrike));
    }

    public static float progressPerStrike(ServerPlayer player, ServerLevel level, BlockPos pos, BlockState state, ItemStack stack) {
        float vanillaProgressPerTick = state.getDestroyProgress(player, level, pos);
        if (vanillaProgressPerTick <= 0.0F) {
            return 0.0F;
        }

        // Cooldown is the number of game ticks between strikes. For example, 2 swings per second
        // means 10 ticks, and with 0.05 vanilla progress per tick each strike gives 0.5.
        float miningStrikeCooldownTicks = 20.0F / swingsPerSecond(stack, state);
        // Capped at 1.0 because one strike can break at most one whole block.
        return Math.min(1.0F, vanillaProgressPerTick * miningStrikeCooldownTicks);
    }

    /**
     * Samples blocks that suit different tool kinds (stone, dirt, log, leaves, wool, cobweb), so
     * any tool reports its best speed on its own material, with a floor of 1.0.
     */
    private static float representativeComponentMiningSpeed(ItemStack stack) {
        return Math.max(
                1.0F,
                Math.max(
                        Math.max(stack.getDestroySpeed(Blocks.STONE.defaultBlockState()), stack.getDestroySpeed(Blocks.DIRT.defaultBlockState())),
                        Math.max(
                                Math.max(stack.getDestroySpeed(Blocks.OAK_LOG.defaultBlockState()), stack.getDestroySpeed(Blocks.OAK_LEAVES.defaultBlockState())),
                                Math.max(stack.getDestroySpeed(Blocks.WHITE_WOOL.defaultBlockState()), stack.getDestroySpeed(Blocks.COBWEB.defaultBlockState()))
                        )
                )
        );
    }

    private static int efficiencyLevel(ItemStack stack) {
        int level = 0;
        // Scans every enchantment on the stack and keeps the highest Efficiency level found; the
        // result is 0 when Efficiency is absent.
        for (Object2IntMap.Entry<Holder<Enchantment>> enchantment : stack.getTagEnchantments().entrySet()) {
            if (enchantment.getKey().is(Enchantments.EFFICIENCY)) {
                level = Math.max(level, enchantment.getIntValue());
            }
        }
        return level;
    }
}
