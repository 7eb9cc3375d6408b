// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	protected ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	protected Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
	private boolean fallFlying;
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	protected LivingEntity(String type, Level level, float width, float height) { super(type, level, width, height); }
	public boolean isPickable() { return true; }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public ItemStack getMainHandItem() { return hands[0]; }
	public ItemStack getOffhandItem() { return hands[1]; }
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
	/**
	 * Replaces any existing instance outright, where Minecraft merges with it and fires effect
	 * events.
	 */
	public void addEffect(MobEffectInstance instance) { effects.put(instance.effect(), instance); }
	public boolean hasInfiniteMaterials() { return false; }
	public boolean isFallFlying() { return fallFlying; }
	public void setFallFlying(boolean fallFlying) { this.fallFlying = fallFlying; }
	public boolean isUsingItem() { return !useItem.isEmpty(); }
	public InteractionHand getUsedItemHand() { return usedHand; }
	public void swing(InteractionHand hand, boolean updateSelf) { System.out.println(level.side() + "swings " + hand); }

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem()) return;
		useItem = stack;
		useItemRemaining = stack.getUseDuration(this);
		usedHand = hand;
		System.out.println(level.side() + "starts using " + stack.getItem() + ": pose " + stack.getUseAnimation() + ", use duration " + useItemRemaining);
	}

	public void releaseUsingItem() {
		if (!isUsingItem()) return;
		ItemStack stack = useItem;
		useItem = ItemStack.EMPTY;
		NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this, stack, useItemRemaining));
	}

	/**
	 * When the duration runs out the use just stops here; Minecraft instead completes the use,
	 * calling the item's finishUsingItem and firing the finish event.
	 */
	public void tick() {
		if (isUsingItem() && (getItemInHand(usedHand) != useItem || --useItemRemaining <= 0)) useItem = ItemStack.EMPTY;
	}
}
