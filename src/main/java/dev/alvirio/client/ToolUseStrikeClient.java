package dev.alvirio.client;

import net.bettercombat.client.animation.PlayerAttackAnimatable;
import net.bettercombat.logic.AnimatedHand;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class ToolUseStrikeClient {
    private static long nextUseGameTime;

    private ToolUseStrikeClient() {
    }

    public static void playLocalToolUseAnimation(String animationName, float animationLengthTicks, float upswing, float cooldownTicks) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null) {
            return;
        }
        long gameTime = minecraft.level.getGameTime();
        if (gameTime < nextUseGameTime) {
            return;
        }
        nextUseGameTime = gameTime + Math.max(1, Math.round(cooldownTicks));
        if (minecraft.player instanceof PlayerAttackAnimatable animatable) {
            animatable.playAttackAnimation(animationName, AnimatedHand.MAIN_HAND, animationLengthTicks, upswing);
        }
    }
}
