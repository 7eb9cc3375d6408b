// Stand-in for Minecraft.
package net.minecraft.tags;

public class StructureTags {
	public static final TagKey<Object> EYE_OF_ENDER_LOCATED = new TagKey<>();
	public static class TagKey<T> {}
}
