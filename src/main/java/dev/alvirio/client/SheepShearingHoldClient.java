/*
 * Repeats the shears interaction on a sheep every client tick while the use key is held, so
 * holding use keeps shearing without re-clicking. Each post-tick, the handler passes guards in
 * turn: a world, player, game mode and no screen; shears in the main hand; the crosshair on a
 * sheep; the per-level time gate; and enough attack strength. Only then does it book the next
 * allowed game time and send one interact.
 */
package dev.alvirio.client;

import java.util.Map;
import java.util.WeakHashMap;

import net.bettercombat.logic.PlayerAttackHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "alvirio", value = Dist.CLIENT)
public final class SheepShearingHoldClient {
    /**
     * Lowest gap in ticks between shears, and the whole gap when bettercombat is not loaded.
     */
    private static final float MIN_ATTACK_LENGTH_TICKS = 18f;
    /**
     * Next game time each level may shear again. Weak keys let a dropped level's entry go, and a
     * level with no entry reads as 0, so its first shear is not delayed.
     */
    private static final Map<Level, Long> NEXT_SHEAR_INTERACT_GAME_TIMES = new WeakHashMap<>();

    private SheepShearingHoldClient() {
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        // Any open screen stops shearing, even with the use key still down.
        if (minecraft.level == null || minecraft.player == null || minecraft.gameMode == null || minecraft.screen != null) {
            return;
        }
        if (!minecraft.options.keyUse.isDown() || !minecraft.player.getMainHandItem().is(Items.SHEARS)) {
            return;
        }

        HitResult hitResult = minecraft.hitResult;
        // The pattern binding needs both checks, and anything other than a sheep under the
        // crosshair stops here.
        if (hitResult == null || hitResult.getType() != HitResult.Type.ENTITY || !(hitResult instanceof EntityHitResult entityHitResult)
                || !(entityHitResult.getEntity() instanceof Sheep)) {
            return;
        }

        long gameTime = minecraft.level.getGameTime();
        if (gameTime < NEXT_SHEAR_INTERACT_GAME_TIMES.getOrDefault(minecraft.level, 0L) || !isAttackReady()) {
            return;
        }

        // Repeat shearing while use is held, paced by the attack cooldown.
        float cooldownTicks = ModList.get().isLoaded("bettercombat")
                ? Math.max(MIN_ATTACK_LENGTH_TICKS, PlayerAttackHelper.getAttackCooldownTicksCapped(minecraft.player))
                : MIN_ATTACK_LENGTH_TICKS;
        // The time is booked before interacting. With gameTime 100 and a 22.6-tick cooldown the
        // next shear is due at 123, and Math.max keeps the gap at least one tick.
        NEXT_SHEAR_INTERACT_GAME_TIMES.put(minecraft.level, gameTime + Math.max(1, Math.round(cooldownTicks)));
        minecraft.gameMode.interact(minecraft.player, entityHitResult.getEntity(), InteractionHand.MAIN_HAND);
    }

    private static boolean isAttackReady() {
        Minecraft minecraft = Minecraft.getInstance();
        // A partial tick of 0 reads the strength at the tick's start, and it must reach 0.45 of
        // full.
        return minecraft.player != null && minecraft.player.getAttackStrengthScale(0f) >= 0.45f;
    }
}
