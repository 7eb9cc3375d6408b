// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.*;

public record GameEvent(String name) {
	public static final GameEvent PROJECTILE_SHOOT = new GameEvent("projectile_shoot");

	public record Context(Entity sourceEntity) {
		public static Context of(Entity entity) { return new Context(entity); }
	}
}
