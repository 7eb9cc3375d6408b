// Stand-in for Minecraft's client start: plays a session file of player actions.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;

public class Main {
	public final MinecraftServer server;
	public final ServerPlayer player;
	public final Minecraft minecraft;
	private String[] words;

	public Main(boolean betterCombat) {
		net.neoforged.fml.loading.FMLLoader.loadMods(betterCombat);
		server = new MinecraftServer();
		player = new ServerPlayer(server, server.overworld());
		player.setPos(0.5, 64, 0.5);
		server.getPlayerList().placeNewPlayer(player);
		minecraft = new Minecraft(player);
	}

	/**
	 * Unlike Minecraft's client entry point, this reads the file named by the last argument and
	 * replays each line as a player action; --no-bettercombat anywhere in the arguments passes
	 * false to loadMods.
	 */
	public static void main(String[] args) throws Exception {
		var options = List.of(args);
		var session = new Main(!options.contains("--no-bettercombat"));
		Files.readAllLines(Path.of(options.getLast())).forEach(session::run);
	}

	/**
	 * Blank lines and lines starting with # are skipped; a RuntimeException from an action, such
	 * as a missing word or an unparsable number, is printed and the next line still runs, and the
	 * client resyncs after each action.
	 */
	public void run(String line) {
		words = line.trim().split("\\s+");
		if (line.isBlank() || words[0].startsWith("#")) return;
		print("> " + line.trim());
		try {
			act();
		} catch (RuntimeException exception) {
			print("cannot do that: " + exception);
		}
		minecraft.sync();
	}

	private void act() {
		String action = words[0].equals("config") ? "config " + words[1] : words[0];
		switch (action) {
			case "hold" -> {
				var offhand = words.length > 2 && words[2].equals("offhand");
				var count = words.length > 2 && !offhand ? integer(2) : 1;
				var item = Items.byId(words[1]);
				if (item == null) print("unknown item: " + words[1]);
				else player.setItemInHand(offhand ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, new ItemStack(item, count));
			}
			case "enchant" -> player.getMainHandItem().enchant(words[1], integer(2));
			case "effect" -> player.addEffect(new MobEffects.MobEffectInstance(MobEffects.byId(words[1]), integer(2)));
			case "gamemode" -> player.gameMode.changeGameModeForPlayer(net.minecraft.world.level.GameType.valueOf(words[1].toUpperCase()));
			case "move" -> player.setPos(number(1), number(2), number(3));
			case "sneak" -> player.setShiftKeyDown(words[1].equals("on"));
			case "glide" -> player.setFallFlying(words[1].equals("on"));
			case "place" -> {
				var pos = pos(1);
				var block = Blocks.byId(words[4]);
				if (block == null) print("unknown block: " + words[4]);
				else player.serverLevel().setBlock(pos, block.defaultBlockState(), 3);
			}
			case "summon" -> {
				if (!words[1].equals("sheep")) print("unknown entity: " + words[1]);
				else {
					var sheep = new net.minecraft.world.entity.animal.Sheep(player.level());
					sheep.setPos(number(2), number(3), number(4));
					player.level().addFreshEntity(sheep);
				}
			}
			case "stronghold" -> player.serverLevel().addStronghold(pos(1));
			case "look" -> {
				var target = switch (words[1]) {
					case "block" -> Vec3.atCenterOf(pos(2));
					case "entity" -> {
						var entities = player.level().entities();
						var entity = words.length < 3 ? entities.getLast()
								: entities.stream().filter(e -> e.getId() == integer(2)).findFirst().orElseThrow();
						yield new Vec3(entity.getX(), entity.getY(0.5), entity.getZ());
					}
					default -> player.getEyePosition().add(new Vec3(0, 1, 0));
				};
				var direction = target.subtract(player.getEyePosition());
				player.setRot((float) Math.toDegrees(Math.atan2(-direction.x, direction.z)),
						(float) Math.toDegrees(Math.atan2(-direction.y, Math.hypot(direction.x, direction.z))));
				minecraft.sync();
				print("[client] crosshair: " + minecraft.hitResult.getType());
			}
			case "attack" -> minecraft.startAttack();
			case "use" -> {
				minecraft.options.keyUse.down = true;
				minecraft.startUseItem();
			}
			case "release" -> {
				minecraft.options.keyUse.down = false;
				minecraft.gameMode.releaseUsingItem(minecraft.player);
				print("[client] main hand: " + player.getMainHandItem());
			}
			case "tick" -> {
				for (int i = words.length > 1 ? integer(1) : 1; i > 0; i--) {
					server.tickServer();
					minecraft.sync();
					minecraft.tick();
				}
			}
			case "tooltip" -> minecraft.player.getMainHandItem().getTooltipLines(minecraft.player)
					.forEach(component -> print("[client] tooltip: " + component.getString()));
			case "config open" -> net.neoforged.fml.ModList.get().getModContainerById(words.length > 2 ? words[2] : "alvirio")
					.flatMap(container -> container.getCustomExtension(net.neoforged.neoforge.client.gui.IConfigScreenFactory.class))
					.ifPresentOrElse(factory -> minecraft.setScreen(factory.createScreen(minecraft, null)), () -> print("no config screen"));
			case "config set" -> {
				var entry = String.join(" ", Arrays.copyOfRange(words, 2, words.length));
				minecraft.screen.type(entry.substring(0, entry.indexOf('=')).trim(), entry.substring(entry.indexOf('=') + 1).trim());
			}
			case "config save" -> {
				minecraft.screen.save();
				minecraft.setScreen(minecraft.screen instanceof me.shedaniel.clothconfig2.api.ConfigBuilder.ClothConfigScreen cloth ? cloth.getParentScreen() : null);
			}
			case "logout" -> {
				server.getPlayerList().remove(player);
				server.getPlayerList().placeNewPlayer(player);
			}
			case "respawn" -> server.getPlayerList().respawn(player);
			case "dimension" -> player.changeDimension(server.getLevel(net.minecraft.resources.ResourceKey.create(words[1])));
			case "register" -> {
				var tier = words.length > 3 ? Tiers.valueOf(words[3].toUpperCase()) : Tiers.IRON;
				Item item = switch (words[2]) {
					case "pickaxe" -> new PickaxeItem(tier);
					case "axe" -> new AxeItem(tier);
					case "shovel" -> new ShovelItem(tier);
					case "hoe" -> new HoeItem(tier);
					case "sword" -> new SwordItem(tier);
					case "shears" -> new ShearsItem();
					case "item" -> new Item();
					default -> words[2].startsWith("tool-") ? new Item(4.0F, 250, tier.createToolProperties(words[2].substring(5))) : null;
				};
				if (item == null) print("unknown item kind: " + words[2]);
				else print("registered " + words[1] + " as " + Items.register(words[1], item).getClass().getSimpleName());
			}
			case "reload" -> server.reloadResources();
			default -> print("unknown action: " + action);
		}
	}

	private static void print(Object text) { System.out.println(text); }
	private int integer(int index) { return Integer.parseInt(words[index]); }
	private double number(int index) { return Double.parseDouble(words[index]); }
	private BlockPos pos(int index) { return new BlockPos(integer(index), integer(index + 1), integer(index + 2)); }
}
