// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public ServerLevel serverLevel() { return (ServerLevel) level; }
	public GameType gameType() { return gameMode.getGameModeForPlayer(); }
	/**
	 * Prints the stat instead of adding one to the player's statistics counter, as the game does.
	 */
	public void awardStat(net.minecraft.stats.Stats.Stat stat) { System.out.println("[server] stat " + stat.name() + " +1"); }

	public void changeDimension(ServerLevel to) {
		var from = level.dimension();
		setLevel(to);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, to.dimension()));
		System.out.println("[server] " + getName() + " moved to " + to.dimension());
	}

	public void tick() {
		super.tick();
		cooldowns.tick();
	}

	public class ServerGamePacketListenerImpl {
		/**
		 * Prints the packet instead of encoding it and sending it over the network, as the game
		 * does.
		 */
		public void send(Object packet) { System.out.println("[server] to " + getName() + ": " + packet); }
	}

	public static class ServerPlayerGameMode {
		private final ServerPlayer player;
		private GameType gameType = GameType.SURVIVAL;
		public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
		public GameType getGameModeForPlayer() { return gameType; }
		public void changeGameModeForPlayer(GameType gameType) { this.gameType = gameType; }

		/**
		 * Only prints whether drops would happen, without spawning items, and always returns true;
		 * the game can refuse the break and return false.
		 */
		public boolean destroyBlock(BlockPos pos) {
			var state = player.serverLevel().getBlockState(pos);
			player.serverLevel().removeBlock(pos);
			var drops = gameType != GameType.CREATIVE && player.hasCorrectToolForDrops(state);
			System.out.println("[server] block broken: " + state + " at " + pos + (drops ? ", drops " + state : ", no drops"));
			return true;
		}

		public void handleBlockBreakAction(BlockPos pos, Direction face) {
			if (player.canInteractWithBlock(pos, 1.0)
					&& !NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face, PlayerInteractEvent.LeftClickBlock.Action.START)).isCanceled())
				System.out.println("[server] vanilla mining starts on " + player.serverLevel().getBlockState(pos) + " at " + pos);
		}

		public InteractionResult useItemOn(ItemStack stack, InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
			if (gameType == GameType.SPECTATOR) return InteractionResult.PASS;
			var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos(), hit));
			if (event.isCanceled()) return event.getCancellationResult();
			return stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem()) ? InteractionResult.PASS
					: stack.useOn(new net.minecraft.world.item.context.UseOnContext(player, hand, hit));
		}

		public InteractionResult useItem(ItemStack stack, InteractionHand hand) {
			if (gameType == GameType.SPECTATOR) return InteractionResult.PASS;
			if (player.getCooldowns().isOnCooldown(stack.getItem())) {
				System.out.println("[server] " + stack.getItem() + " is on cooldown");
				return InteractionResult.PASS;
			}
			var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
			return event.isCanceled() ? event.getCancellationResult() : stack.use(player.level(), player, hand);
		}
	}
}
