/*
 * Plays a bettercombat attack animation on the local player for a tool use, at most once per
 * cooldown window in each level. A call inside the window does nothing.
 */
package dev.alvirio.client;

import java.util.Map;
import java.util.WeakHashMap;

import net.bettercombat.client.animation.PlayerAttackAnimatable;
import net.bettercombat.logic.AnimatedHand;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class ToolUseStrikeClient {
    /**
     * Keyed weakly by level, so a new level starts with no entry, reads as 0 and can play at once.
     */
    private static final Map<Level, Long> NEXT_USE_GAME_TIMES = new WeakHashMap<>();

    private ToolUseStrikeClient() {
    }

    public static void playLocalToolUseAnimation(String animationName, float animationLengthTicks, float upswing, float cooldownTicks) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null) {
            return;
        }
        long gameTime = minecraft.level.getGameTime();
        if (gameTime < NEXT_USE_GAME_TIMES.getOrDefault(minecraft.level, 0L)) {
            return;
        }
        // The time is booked even when the player cannot animate. A cooldown of 0.4 rounds to 0
        // and is raised to 1 tick.
        NEXT_USE_GAME_TIMES.put(minecraft.level, gameTime + Math.max(1, Math.round(cooldownTicks)));
        if (minecraft.player instanceof PlayerAttackAnimatable animatable) {
            animatable.playAttackAnimation(animationName, AnimatedHand.MAIN_HAND, animationLengthTicks, upswing);
        }
    }
}
