/*
 * Appends a dark green, space-indented line showing mining strikes per second to the tooltip of
 * each stack that BlockStrikeTools accepts.
 */
package dev.alvirio.blockbreaking;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ToolAttributeEvents {

    private ToolAttributeEvents() {
    }

    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (!BlockStrikeTools.canStrikeBlocks(stack)) {
            return;
        }

        // The rate, which may depend on the viewing entity, uses the number format that vanilla
        // uses for attribute modifier lines.
        Component miningStrikes = Component.literal(" ")
                .append(Component.translatable(
                        "alvirio.tooltip.mining_strikes_per_second",
                        ItemAttributeModifiers.ATTRIBUTE_MODIFIER_FORMAT.format(
								ToolStrikeStats.tooltipSwingsPerSecond(stack, event.getEntity())
						)
                ))
                .withStyle(ChatFormatting.DARK_GREEN);

        event.getToolTip().add(miningStrikes);
    }
}
