/*
 * Registers a config screen factory for the client side only, so the mod's config button opens
 * AlviRioConfigScreen with the current screen as parent.
 */
package dev.alvirio.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "alvirio", dist = Dist.CLIENT)
public final class AlviRioClientMod {
    public AlviRioClientMod(ModContainer modContainer) {
        modContainer.registerExtensionPoint(IConfigScreenFactory.class,
                (minecraft, parent) -> AlviRioConfigScreen.create(parent));
    }
}
