// Stand-in for NeoForge.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
	String modid();
	/**
	 * This defaults to no dist, whereas NeoForge defaults to both dists.
	 */
	net.neoforged.api.distmarker.Dist[] value() default {};
}
