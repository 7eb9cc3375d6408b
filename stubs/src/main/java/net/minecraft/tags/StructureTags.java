// Stand-in for Minecraft's StructureTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public final class StructureTags {
	public static final TagKey<Object> EYE_OF_ENDER_LOCATED = new TagKey<>(ResourceLocation.parse("eye_of_ender_located"));

	private StructureTags() {
	}
}
