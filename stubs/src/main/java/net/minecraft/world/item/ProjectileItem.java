// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public interface ProjectileItem {
	Projectile asProjectile(Level level, Position position, ItemStack stack, Direction direction);

	class Thrown extends Item implements ProjectileItem {
		private final String entityType;
		private final SoundEvent sound;
		private final float power, pitchOffset;
		private final int cooldown;

		public Thrown(String entityType, SoundEvent sound, float power, float pitchOffset, int cooldown) {
			this.entityType = entityType;
			this.sound = sound;
			this.power = power;
			this.pitchOffset = pitchOffset;
			this.cooldown = cooldown;
		}

		public Projectile asProjectile(Level level, Position position, ItemStack stack, Direction direction) {
			// The stack and direction are ignored here, while the game's snowball, egg and potion
			// keep the stack on the projectile.
			Projectile projectile = new Projectile(entityType, level) {};
			projectile.setPos(position.x(), position.y(), position.z());
			return projectile;
		}

		public InteractionResult use(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.getItemInHand(hand);
			// Pitch is fixed at 0.4 here, while the game divides it by a random factor.
			level.playSound(null, player.getX(), player.getY(), player.getZ(), sound, SoundSource.NEUTRAL, 0.5F, 0.4F);
			Projectile projectile = asProjectile(level, player.getEyePosition(), stack.copyWithCount(1), Direction.UP);
			projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), pitchOffset, power, 1.0F);
			level.addFreshEntity(projectile);
			if (cooldown > 0) player.getCooldowns().addCooldown(this, cooldown);
			player.awardStat(Stats.ITEM_USED.get(this));
			stack.consume(1, player);
			return InteractionResult.SUCCESS;
		}
	}
}
