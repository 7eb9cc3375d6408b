// Stand-in for Minecraft.
package net.minecraft.tags;

public final class StructureTags {
	public static final TagKey<Object> EYE_OF_ENDER_LOCATED = new TagKey<>();
	public static final class TagKey<T> {}
}
