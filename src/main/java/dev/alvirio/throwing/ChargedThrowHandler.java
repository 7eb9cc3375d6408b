/*
 * Turns vanilla throwables into hold-to-charge throws: a right click on a supported item starts a
 * long use instead of throwing, and releasing it throws with a strength that grows with how long
 * it was held. onRightClickItem starts the use, onStopUsing converts the remaining use time into
 * held ticks, and throwItem turns those ticks into a charge between 0 and 1 that scales speed.
 * Entities are spawned and items consumed only on the server, while the config flag gates every
 * entry point through isChargedThrowable.
 */
package dev.alvirio.throwing;

import dev.alvirio.config.AlviRioConfig;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.StructureTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EyeOfEnder;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.EnderEyeItem;
import net.minecraft.world.item.EnderpearlItem;
import net.minecraft.world.item.ExperienceBottleItem;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FireworkRocketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileItem;
import net.minecraft.world.item.SnowballItem;
import net.minecraft.world.item.ThrowablePotionItem;
import net.minecraft.world.item.WindChargeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class ChargedThrowHandler {
    /**
     * Use length handed out for charged items, large enough that the hold is ended by the player
     * releasing, not by running out.
     */
    public static final int USE_DURATION = 72000;
    public static final int FULL_CHARGE_TICKS = 20;

    private ChargedThrowHandler() {
    }

    /**
     * When the config toggle is off this returns false for every item, so both handlers step aside
     * and vanilla behaviour applies.
     */
    public static boolean isChargedThrowable(ItemStack stack) {
        if (!AlviRioConfig.CHARGED_THROWING.get()) {
            return false;
        }

        Item item = stack.getItem();
        return item instanceof EggItem
                || item instanceof SnowballItem
                || item instanceof ThrowablePotionItem
                || item instanceof ExperienceBottleItem
                || item instanceof EnderpearlItem
                || item instanceof EnderEyeItem
                || item instanceof WindChargeItem
                || item instanceof FireChargeItem
                || item instanceof FireworkRocketItem;
    }

    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = player.getItemInHand(event.getHand());
        // Rockets keep their vanilla boost while gliding
        if (stack.getItem() instanceof FireworkRocketItem && player.isFallFlying()) {
            return;
        }

        if (!isChargedThrowable(stack)) {
            return;
        }

        // Starting the use and cancelling the event stops the vanilla instant throw; the actual
        // throw happens later in onStopUsing.
        player.startUsingItem(event.getHand());
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    public static void onStopUsing(LivingEntityUseItemEvent.Stop event) {
        LivingEntity entity = event.getEntity();
        if (!(entity instanceof Player player) || !isChargedThrowable(event.getItem())) {
            return;
        }

        // Remaining duration counts down from USE_DURATION, so a release with 71985 left gives 15
        // held ticks; the max guards against a negative result.
        int chargedTicks = Math.max(0, USE_DURATION - event.getDuration());
        throwItem(player, event.getItem(), chargedTicks);
    }

    private static void throwItem(Player player, ItemStack stack, int chargedTicks) {
        Level level = player.level();
        float charge = getCharge(chargedTicks);
        Item item = stack.getItem();

        if (item instanceof EnderEyeItem) {
            throwEnderEye(player, stack, charge);
            return;
        }

        // Speed runs from 0.5 with no charge to 2.5 at full charge, e.g. charge 0.5 gives 1.5.
        float velocity = 0.5F + charge * 2.0F;
        // Experience bottles are thrown with a -20 pitch offset; every other item uses none.
        float pitchOffset = item instanceof ExperienceBottleItem ? -20.0F : 0.0F;
        SoundEvent sound = soundFor(item);
        // Eggs play on the player sound channel, all other throws on the neutral one.
        SoundSource soundSource = item instanceof EggItem ? SoundSource.PLAYERS : SoundSource.NEUTRAL;
        // Rockets get no throw sound here.
        if (!(item instanceof FireworkRocketItem)) {
            level.playSound(
                    null,
                    player.getX(),
                    player.getY(),
                    player.getZ(),
                    sound,
                    soundSource,
                    0.5F,
                    0.4F / (level.getRandom().nextFloat() * 0.4F + 0.8F)
            );
        }

        // Each branch below runs only on the server, and each awards the use stat and removes one
        // item from the stack.
        if (!level.isClientSide() && item instanceof FireworkRocketItem) {
            Vec3 look = player.getLookAngle();
            Vec3 start = player.getEyePosition().add(look.scale(0.3D));
            // Horizontal look is damped to 0.3 and vertical look to 0.15 on top of a fixed upward
            // 1.0, so the rocket always climbs steeply; looking straight ahead along x gives (0.3,
            // 1, 0), which normalizes to about (0.29, 0.96, 0).
            Vec3 launchDirection = new Vec3(look.x * 0.3D, 1.0D + look.y * 0.15D, look.z * 0.3D).normalize();
            FireworkRocketEntity rocket = new FireworkRocketEntity(level, stack, player, start.x, start.y, start.z, true);
            // Launch speed spans 0.15 to 1.0 with charge.
            rocket.setDeltaMovement(launchDirection.scale(0.15D + charge * 0.85D));
            level.addFreshEntity(rocket);
            player.awardStat(Stats.ITEM_USED.get(item));
            stack.consume(1, player);
        } else if (!level.isClientSide() && item instanceof FireChargeItem) {
            Vec3 look = player.getLookAngle();
            SmallFireball fireball = new SmallFireball(level, player, look);
            fireball.setItem(stack);
            fireball.setPos(player.getX(), player.getEyeY(), player.getZ());
            // The fireball's motion is the look vector times velocity, without the spread used for
            // other projectiles.
            fireball.setDeltaMovement(look.scale(velocity));
            level.addFreshEntity(fireball);
            player.awardStat(Stats.ITEM_USED.get(item));
            stack.consume(1, player);
        } else if (!level.isClientSide() && item instanceof ProjectileItem projectileItem) {
            // Only a single-item copy of the stack goes into the projectile, and it starts at eye
            // height.
            Projectile projectile = projectileItem.asProjectile(level, player.getEyePosition(), stack.copyWithCount(1), Direction.UP);
            projectile.setOwner(player);
            // Inaccuracy 1.0 adds slight random spread around the player's aim.
            projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), pitchOffset, velocity, 1.0F);
            level.addFreshEntity(projectile);

            if (item instanceof EnderpearlItem) {
                // Pearls get a 20-tick cooldown and wind charges a 10-tick one; other projectile
                // items have none.
                player.getCooldowns().addCooldown(item, 20);
            } else if (item instanceof WindChargeItem) {
                player.getCooldowns().addCooldown(item, 10);
            }

            player.awardStat(Stats.ITEM_USED.get(item));
            stack.consume(1, player);
        } else if (!level.isClientSide() && item instanceof EnderpearlItem) {
            ThrownEnderpearl pearl = new ThrownEnderpearl(level, player);
            pearl.setItem(stack);
            pearl.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, velocity, 1.0F);
            level.addFreshEntity(pearl);
            player.getCooldowns().addCooldown(item, 20);
            player.awardStat(Stats.ITEM_USED.get(item));
            stack.consume(1, player);
        }
    }

    private static void throwEnderEye(Player player, ItemStack stack, float charge) {
        // On the client nothing happens, so the eye is created and consumed by the server alone.
        if (!(player.level() instanceof ServerLevel level)) {
            return;
        }

        // When no matching structure is found within the 100 search radius, the method returns
        // before spawning anything, so no item is consumed.
        BlockPos target = level.findNearestMapStructure(StructureTags.EYE_OF_ENDER_LOCATED, player.blockPosition(), 100, false);
        if (target == null) {
            return;
        }

        EyeOfEnder eye = new EyeOfEnder(level, player.getX(), player.getY(0.5D), player.getZ());
        eye.setItem(stack);
        eye.signalTo(target);
        Vec3 look = player.getLookAngle();
        // Each look component is scaled by 0.25 at no charge up to 1.0 at full charge, e.g. charge
        // 0.5 gives 0.625.
        eye.setDeltaMovement(look.x * (0.25F + charge * 0.75F), look.y * (0.25F + charge * 0.75F), look.z * (0.25F + charge * 0.75F));
        level.gameEvent(GameEvent.PROJECTILE_SHOOT, eye.position(), GameEvent.Context.of(player));
        level.addFreshEntity(eye);
        if (player instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.USED_ENDER_EYE.trigger(serverPlayer, target);
        }

        level.playSound(
                null,
                player.getX(),
                player.getY(),
                player.getZ(),
                SoundEvents.ENDER_EYE_LAUNCH,
                SoundSource.NEUTRAL,
                1.0F,
                Mth.lerp(level.random.nextFloat(), 0.33F, 0.5F)
        );
        player.awardStat(Stats.ITEM_USED.get(stack.getItem()));
        stack.consume(1, player);
        // Passing true for the swing also sends the arm swing to clients.
        player.swing(player.getUsedItemHand(), true);
    }

    // Eased charge curve: reaches 1.0 after FULL_CHARGE_TICKS of holding
    private static float getCharge(int ticks) {
        // Held time is clamped to FULL_CHARGE_TICKS and normalized, so t lies in 0..1.
        float time = Math.min(ticks, FULL_CHARGE_TICKS) / (float) FULL_CHARGE_TICKS;
        // The curve (t² + 2t) / 3 gives 0 at t = 0, about 0.42 at t = 0.5 (10 ticks), and 1.0 at t
        // = 1; the outer min is a safety clamp.
        return Math.min((time * time + time * 2.0F) / 3.0F, 1.0F);
    }

    private static SoundEvent soundFor(Item item) {
        if (item instanceof EggItem) {
            return SoundEvents.EGG_THROW;
        }
        if (item instanceof ExperienceBottleItem) {
            return SoundEvents.EXPERIENCE_BOTTLE_THROW;
        }
        if (item instanceof WindChargeItem) {
            return SoundEvents.WIND_CHARGE_THROW;
        }
        if (item instanceof FireChargeItem) {
            return SoundEvents.FIRECHARGE_USE;
        }
        if (item instanceof FireworkRocketItem) {
            return SoundEvents.FIREWORK_ROCKET_LAUNCH;
        }
        if (item instanceof EnderpearlItem) {
            return SoundEvents.ENDER_PEARL_THROW;
        }
        // Snowballs and splash or lingering potions fall through to the snowball throw sound.
        return SoundEvents.SNOWBALL_THROW;
    }
}
