// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Sheep extends LivingEntity {
	private boolean sheared;
	public Sheep(Level level) { super("sheep", level, 0.9F, 1.3F); }
	public boolean readyForShearing() { return !sheared; }

	public InteractionResult interact(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (!stack.is(Items.SHEARS) || !readyForShearing()) return InteractionResult.PASS;
		sheared = true;
		level.playSound(null, getX(), getY(), getZ(), SoundEvents.SHEEP_SHEAR, SoundSource.PLAYERS, 1.0F, 1.0F);
		// Only prints the wool count; Minecraft spawns the wool as item entities.
		System.out.println("[server] sheep #" + getId() + " sheared: drops " + (1 + (int) (level.random.nextFloat() * 3)) + " white wool");
		stack.hurtAndBreak(1, player);
		return InteractionResult.SUCCESS;
	}
}
