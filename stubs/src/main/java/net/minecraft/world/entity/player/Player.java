// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.bettercombat.logic.PlayerAttackProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity implements PlayerAttackProperties {
	protected ItemCooldowns cooldowns = new ItemCooldowns();
	private int attackStrengthTicker;
	private int comboCount;

	protected Player(Level level) {
		super("minecraft:player", level, 0.6F, 1.8F);
	}

	public abstract GameType gameType();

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

	public String getName() {
		return "Dev";
	}

	@Override
	protected float eyeHeight() {
		return 1.62F;
	}

	@Override
	public boolean hasInfiniteMaterials() {
		return gameType() == GameType.CREATIVE;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public void awardStat(Stats.Stat stat) {
	}

	public boolean isSecondaryUseActive() {
		return isShiftKeyDown();
	}

	public float getCurrentItemAttackStrengthDelay() {
		return 20.0F / getMainHandItem().getItem().attackSpeed;
	}

	public float getAttackStrengthScale(float partialTick) {
		return Math.clamp((attackStrengthTicker + partialTick) / getCurrentItemAttackStrengthDelay(), 0.0F, 1.0F);
	}

	public void resetAttackStrengthTicker() {
		attackStrengthTicker = 0;
	}

	@Override
	public int getComboCount() {
		return comboCount;
	}

	@Override
	public void setComboCount(int comboCount) {
		this.comboCount = comboCount;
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

	public boolean blockActionRestricted(Level level, BlockPos pos, GameType gameType) {
		return gameType.isBlockPlacingRestricted();
	}

	public boolean hasCorrectToolForDrops(BlockState state) {
		return !state.requiresCorrectToolForDrops() || getMainHandItem().isCorrectToolForDrops(state);
	}

	public float getDestroySpeed(BlockState state) {
		ItemStack stack = getMainHandItem();
		float speed = stack.getDestroySpeed(state);
		int efficiency = stack.getTagEnchantments().getLevel(Enchantments.EFFICIENCY);
		if (speed > 1.0F && efficiency > 0) {
			speed += efficiency * efficiency + 1;
		}
		if (hasEffect(MobEffects.DIG_SPEED)) {
			speed *= 1.0F + (getEffect(MobEffects.DIG_SPEED).getAmplifier() + 1) * 0.2F;
		}
		if (hasEffect(MobEffects.DIG_SLOWDOWN)) {
			speed *= (float) Math.pow(0.3, Math.min(getEffect(MobEffects.DIG_SLOWDOWN).getAmplifier() + 1, 4));
		}
		return speed;
	}

	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity));
		if (event.isCanceled()) {
			return event.getCancellationResult();
		}
		return level.isClientSide ? InteractionResult.PASS : entity.interact(this, hand);
	}

	@Override
	public void tick() {
		super.tick();
		attackStrengthTicker++;
	}
}
