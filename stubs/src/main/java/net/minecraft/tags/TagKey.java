// Stand-in for Minecraft.
package net.minecraft.tags;

public final class TagKey<T> {}
