// Stand-in for Minecraft's CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

public final class CriteriaTriggers {
	public static final UsedEnderEyeTrigger USED_ENDER_EYE = new UsedEnderEyeTrigger();

	private CriteriaTriggers() {
	}

	public static final class UsedEnderEyeTrigger {
		public void trigger(ServerPlayer player, BlockPos target) {
			System.out.println("[server] advancement trigger used_ender_eye for " + player.getName() + " toward " + target);
		}
	}
}
