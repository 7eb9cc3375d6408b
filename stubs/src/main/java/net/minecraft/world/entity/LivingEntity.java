// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

public abstract class LivingEntity extends Entity {
	protected ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	protected Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
	protected boolean fallFlying;
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(String type, Level level, float width, float height) {
		super(type, level, width, height);
	}

	@Override
	public boolean isPickable() {
		return true;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return effects.get(effect);
	}

	public void addEffect(MobEffectInstance instance) {
		effects.put(instance.effect(), instance);
	}

	public boolean hasInfiniteMaterials() {
		return false;
	}

	public boolean isFallFlying() {
		return fallFlying;
	}

	public void setFallFlying(boolean fallFlying) {
		this.fallFlying = fallFlying;
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem()) {
			return;
		}
		useItem = stack;
		useItemRemaining = stack.getUseDuration(this);
		usedHand = hand;
		System.out.println(level.side() + "starts using " + stack.getItem() + ": pose " + stack.getUseAnimation() + ", use duration " + useItemRemaining);
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public InteractionHand getUsedItemHand() {
		return usedHand;
	}

	public void releaseUsingItem() {
		if (isUsingItem()) {
			ItemStack stack = useItem;
			int remaining = useItemRemaining;
			stopUsingItem();
			if (!NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this, stack, remaining)).isCanceled()) {
				stack.releaseUsing(level, this, remaining);
			}
		}
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		System.out.println(level.side() + "swings " + hand);
	}

	@Override
	public void tick() {
		if (isUsingItem() && (getItemInHand(usedHand) != useItem || --useItemRemaining <= 0)) {
			stopUsingItem();
		}
	}
}
