// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.bettercombat.logic.*;
import net.minecraft.core.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public abstract class Player extends LivingEntity implements PlayerAttackProperties {
	protected ItemCooldowns cooldowns = new ItemCooldowns();
	private int attackStrengthTicker, comboCount;
	protected Player(Level level) { super("player", level, 0.6F, 1.8F); }
	public abstract GameType gameType();
	/**
	 * A fixed name here, where Minecraft returns the profile name.
	 */
	public String getName() { return "Dev"; }
	protected float eyeHeight() { return 1.62F; }
	public boolean hasInfiniteMaterials() { return gameType() == GameType.CREATIVE; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public void awardStat(Stats.Stat stat) {}
	public boolean isSecondaryUseActive() { return isShiftKeyDown(); }
	public float getCurrentItemAttackStrengthDelay() { return 20.0F / getMainHandItem().getItem().attackSpeed; }
	public float getAttackStrengthScale(float partialTick) { return Math.clamp((attackStrengthTicker + partialTick) / getCurrentItemAttackStrengthDelay(), 0.0F, 1.0F); }
	public void resetAttackStrengthTicker() { attackStrengthTicker = 0; }
	public int getComboCount() { return comboCount; }
	public void setComboCount(int comboCount) { this.comboCount = comboCount; }
	public boolean blockActionRestricted(Level level, BlockPos pos, GameType gameType) { return gameType == GameType.ADVENTURE || gameType == GameType.SPECTATOR; }
	public boolean hasCorrectToolForDrops(BlockState state) { return !state.requiresCorrectToolForDrops() || getMainHandItem().isCorrectToolForDrops(state); }

	/**
	 * Shares the other player's hand array, effect map and cooldowns by reference, so both players
	 * see the same stacks and timers.
	 */
	public void mirror(Player other) {
		uuid = other.uuid;
		hands = other.hands;
		effects = other.effects;
		cooldowns = other.cooldowns;
		setPos(other.getX(), other.getY(), other.getZ());
		setRot(other.getYRot(), other.getXRot());
		setShiftKeyDown(other.isShiftKeyDown());
		setFallFlying(other.isFallFlying());
	}

	public boolean canInteractWithBlock(BlockPos pos, double extraRange) {
		Vec3 eye = getEyePosition();
		double dx = Math.max(0, Math.max(pos.getX() - eye.x, eye.x - pos.getX() - 1));
		double dy = Math.max(0, Math.max(pos.getY() - eye.y, eye.y - pos.getY() - 1));
		double dz = Math.max(0, Math.max(pos.getZ() - eye.z, eye.z - pos.getZ() - 1));
		double range = (hasInfiniteMaterials() ? 5.0 : 4.5) + extraRange;
		return dx * dx + dy * dy + dz * dz < range * range;
	}

	public boolean canInteractWithEntity(Entity entity, double extraRange) {
		double range = (hasInfiniteMaterials() ? 5.0 : 3.0) + extraRange;
		return entity.boxDistanceToSqr(getEyePosition()) < range * range;
	}

	/**
	 * Applies only efficiency, haste and fatigue; Minecraft also divides by 5 when underwater
	 * without aqua affinity or when off the ground.
	 */
	public float getDestroySpeed(BlockState state) {
		ItemStack stack = getMainHandItem();
		float speed = stack.getDestroySpeed(state);
		int efficiency = stack.getTagEnchantments().getLevel(Enchantments.EFFICIENCY);
		MobEffects.MobEffectInstance haste = getEffect(MobEffects.DIG_SPEED), fatigue = getEffect(MobEffects.DIG_SLOWDOWN);
		if (speed > 1.0F && efficiency > 0) speed += efficiency * efficiency + 1;
		if (haste != null) speed *= 1.0F + (haste.getAmplifier() + 1) * 0.2F;
		// Fatigue amplifier 2 and above gives 0.027 and 0.0081 here, where Minecraft uses 0.0027
		// and 0.00081.
		if (fatigue != null) speed *= (float) Math.pow(0.3, Math.min(fatigue.getAmplifier() + 1, 4));
		return speed;
	}

	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity));
		return event.isCanceled() ? event.getCancellationResult() : level.isClientSide ? InteractionResult.PASS : entity.interact(this, hand);
	}

	public void tick() { super.tick(); attackStrengthTicker++; }

	public static class ItemCooldowns {
		private final Map<Item, Integer> remaining = new HashMap<>();
		public boolean isOnCooldown(Item item) { return remaining.containsKey(item); }

		public void addCooldown(Item item, int ticks) {
			remaining.put(item, ticks);
			System.out.println("[server] cooldown " + item + " for " + ticks + " ticks");
		}

		public void tick() {
			remaining.replaceAll((item, ticks) -> ticks - 1);
			remaining.values().removeIf(ticks -> ticks <= 0);
		}
	}
}
