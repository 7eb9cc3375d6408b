/*
 * Lets common code start a client-side tool-use animation. It looks up the client class by name
 * and calls its static method through reflection. The Method is cached after the first successful
 * lookup.
 */
package dev.alvirio.blockbreaking;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

final class ClientToolUseAnimationBridge {

	private static final String CLIENT_CLASS = "dev.alvirio.client.ToolUseStrikeClient";
	private static Method playLocalToolUseAnimation;

	private ClientToolUseAnimationBridge() {
	}

	static void playLocalToolUseAnimation(String animationName, float animationLengthTicks, float upswing, float cooldownTicks) {
		// On a dedicated server this returns before any reflection takes place.
		if (FMLEnvironment.dist != Dist.CLIENT) {
			return;
		}

		try {
			// Lookup and invocation failures are swallowed and the animation is skipped. A failed
			// lookup leaves the cache null, so it is retried on the next call.
			getPlayLocalToolUseAnimation().invoke(null, animationName, animationLengthTicks, upswing, cooldownTicks);
		} catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
		}
	}

	private static Method getPlayLocalToolUseAnimation() throws ClassNotFoundException, NoSuchMethodException {
		if (playLocalToolUseAnimation == null) {
			playLocalToolUseAnimation = Class.forName(CLIENT_CLASS).getMethod(
					"playLocalToolUseAnimation",
					String.class,
					float.class,
					float.class,
					float.class
			);
		}
		return playLocalToolUseAnimation;
	}
}
