// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import java.text.*;

public interface ItemAttributeModifiers {
	DecimalFormat ATTRIBUTE_MODIFIER_FORMAT = new DecimalFormat("#.##", new DecimalFormatSymbols(java.util.Locale.ROOT));
}
