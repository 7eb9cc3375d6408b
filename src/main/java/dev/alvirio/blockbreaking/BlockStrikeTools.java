/*
 * Decides whether a stack counts as a striking tool, both for block breaking and for the tooltip.
 * A stack qualifies if it is a digger or shears item, if it reports any of the five tool dig
 * abilities, or if it has a tool component that mines a sample block faster than speed 1. An empty
 * stack never qualifies.
 */
package dev.alvirio.blockbreaking;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.ItemAbilities;

public final class BlockStrikeTools {

	private BlockStrikeTools() {
	}

	public static boolean canStrikeBlocks(ItemStack stack) {
		if (stack.isEmpty()) {
			return false;
		}

		return isVanillaToolClass(stack) || hasToolDigAbility(stack) || hasMiningToolComponent(stack);
	}

	private static boolean isVanillaToolClass(ItemStack stack) {
		return stack.getItem() instanceof DiggerItem || stack.getItem() instanceof ShearsItem;
	}

	private static boolean hasToolDigAbility(ItemStack stack) {
		return stack.canPerformAction(ItemAbilities.PICKAXE_DIG)
				|| stack.canPerformAction(ItemAbilities.AXE_DIG)
				|| stack.canPerformAction(ItemAbilities.SHOVEL_DIG)
				|| stack.canPerformAction(ItemAbilities.HOE_DIG)
				|| stack.canPerformAction(ItemAbilities.SHEARS_DIG);
	}

	private static boolean hasMiningToolComponent(ItemStack stack) {
		// An item that can sword-dig, belongs to none of the five tool classes and has no tool dig
		// ability is rejected, even if its tool component would pass the speed checks below.
		if (!stack.has(DataComponents.TOOL) || isVanillaSwordOnlyComponent(stack)) {
			return false;
		}

		// One sample block per kind of tool. A speed above 1 means the component speeds up that
		// block, so a tool that only mines wool faster still qualifies.
		return stack.getDestroySpeed(Blocks.STONE.defaultBlockState()) > 1.0F
				|| stack.getDestroySpeed(Blocks.DIRT.defaultBlockState()) > 1.0F
				|| stack.getDestroySpeed(Blocks.OAK_LOG.defaultBlockState()) > 1.0F
				|| stack.getDestroySpeed(Blocks.OAK_LEAVES.defaultBlockState()) > 1.0F
				|| stack.getDestroySpeed(Blocks.WHITE_WOOL.defaultBlockState()) > 1.0F
				|| stack.getDestroySpeed(Blocks.COBWEB.defaultBlockState()) > 1.0F;
	}

	private static boolean isVanillaSwordOnlyComponent(ItemStack stack) {
		return !(stack.getItem() instanceof PickaxeItem)
				&& !(stack.getItem() instanceof AxeItem)
				&& !(stack.getItem() instanceof ShovelItem)
				&& !(stack.getItem() instanceof HoeItem)
				&& !(stack.getItem() instanceof ShearsItem)
				&& stack.canPerformAction(ItemAbilities.SWORD_DIG)
				&& !hasToolDigAbility(stack);
	}
}
