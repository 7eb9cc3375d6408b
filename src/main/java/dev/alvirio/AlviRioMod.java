/*
 * Mod entry point. The constructor registers the common config spec and attaches the mod's static
 * handlers to the NeoForge game event bus. Block strikes, tool-use strikes, sheep-shearing
 * strikes, charged throws and the tooltip line therefore all run from game events, not from the
 * mod bus.
 */
package dev.alvirio;

import dev.alvirio.blockbreaking.MiningInputEvents;
import dev.alvirio.blockbreaking.SheepShearingStrikeHandler;
import dev.alvirio.blockbreaking.ToolAttributeEvents;
import dev.alvirio.config.AlviRioConfig;
import dev.alvirio.throwing.ChargedThrowHandler;

import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

@Mod(AlviRioMod.MOD_ID)
public final class AlviRioMod {

	public static final String MOD_ID = "alvirio";

	/**
	 * Each listener is added once, at construction. The tooltip listener uses LOWEST priority, so
	 * its line is added after higher-priority listeners have changed the tooltip.
	 */
	public AlviRioMod(IEventBus modBus, ModContainer modContainer) {
		modContainer.registerConfig(ModConfig.Type.COMMON, AlviRioConfig.SPEC);
		NeoForge.EVENT_BUS.addListener(MiningInputEvents::onLeftClickBlock);
		NeoForge.EVENT_BUS.addListener(MiningInputEvents::onRightClickBlock);
		NeoForge.EVENT_BUS.addListener(SheepShearingStrikeHandler::onEntityInteract);
		NeoForge.EVENT_BUS.addListener(MiningInputEvents::onPlayerLoggedOut);
		NeoForge.EVENT_BUS.addListener(MiningInputEvents::onPlayerChangedDimension);
		NeoForge.EVENT_BUS.addListener(MiningInputEvents::onPlayerRespawned);
		NeoForge.EVENT_BUS.addListener(MiningInputEvents::onServerTick);
		NeoForge.EVENT_BUS.addListener(ChargedThrowHandler::onRightClickItem);
		NeoForge.EVENT_BUS.addListener(ChargedThrowHandler::onStopUsing);
		NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, ToolAttributeEvents::onItemTooltip);
	}
}
