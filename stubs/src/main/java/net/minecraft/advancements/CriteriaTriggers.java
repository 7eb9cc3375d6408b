// Stand-in for Minecraft.
package net.minecraft.advancements;

public class CriteriaTriggers {
	public static final UsedEnderEyeTrigger USED_ENDER_EYE = new UsedEnderEyeTrigger();

	public static class UsedEnderEyeTrigger {
		/**
		 * Only prints instead of updating advancement progress.
		 */
		public void trigger(net.minecraft.server.level.ServerPlayer player, net.minecraft.core.BlockPos target) {
			System.out.println("[server] advancement trigger used_ender_eye for " + player.getName() + " toward " + target);
		}
	}
}
