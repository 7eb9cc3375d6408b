// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	public static <T> ResourceKey<T> create(String id) { return new ResourceKey<>(ResourceLocation.parse(id)); }
	public String toString() { return location.toString(); }
}
