// Stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType getGameModeForPlayer() {
		return gameType;
	}

	public void changeGameModeForPlayer(GameType gameType) {
		this.gameType = gameType;
	}

	public boolean destroyBlock(BlockPos pos) {
		ServerLevel level = player.serverLevel();
		BlockState state = level.getBlockState(pos);
		if (state.isAir()) {
			return false;
		}
		level.removeBlock(pos);
		boolean drops = gameType != GameType.CREATIVE && player.hasCorrectToolForDrops(state);
		System.out.println("[server] block broken: " + state + " at " + pos + (drops ? ", drops " + state : ", no drops"));
		return true;
	}

	public void handleBlockBreakAction(BlockPos pos, Direction face) {
		if (!player.canInteractWithBlock(pos, 1.0)
				|| NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face, PlayerInteractEvent.LeftClickBlock.Action.START)).isCanceled()) {
			return;
		}
		System.out.println("[server] vanilla mining starts on " + player.serverLevel().getBlockState(pos) + " at " + pos);
	}

	public InteractionResult useItemOn(ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		if (gameType == GameType.SPECTATOR) {
			return InteractionResult.PASS;
		}
		PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos(), hit));
		if (event.isCanceled()) {
			return event.getCancellationResult();
		}
		if (stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem())) {
			return InteractionResult.PASS;
		}
		return stack.useOn(new UseOnContext(player, hand, hit));
	}

	public InteractionResult useItem(ItemStack stack, InteractionHand hand) {
		if (gameType == GameType.SPECTATOR) {
			return InteractionResult.PASS;
		}
		if (player.getCooldowns().isOnCooldown(stack.getItem())) {
			System.out.println("[server] " + stack.getItem() + " is on cooldown");
			return InteractionResult.PASS;
		}
		PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
		if (event.isCanceled()) {
			return event.getCancellationResult();
		}
		return stack.use(player.level(), player, hand);
	}
}
