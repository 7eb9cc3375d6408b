// Stand-in for Minecraft's ThrowablePotionItem.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;

public class ThrowablePotionItem extends ThrownProjectileItem {
	public ThrowablePotionItem(String entityType, SoundEvent sound) {
		super(entityType, sound, 0.5F, -20, 0);
	}
}
