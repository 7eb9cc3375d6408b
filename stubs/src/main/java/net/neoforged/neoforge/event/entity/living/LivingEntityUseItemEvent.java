// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;

public abstract class LivingEntityUseItemEvent extends Event {
	/**
	 * Not cancellable here, though NeoForge's Stop event is.
	 */
	public static class Stop extends LivingEntityUseItemEvent {
		private final LivingEntity entity;
		private final ItemStack item;
		private final int duration;
		public Stop(LivingEntity entity, ItemStack item, int duration) { this.entity = entity; this.item = item; this.duration = duration; }
		public LivingEntity getEntity() { return entity; }
		public ItemStack getItem() { return item; }
		public int getDuration() { return duration; }
	}
}
