// Stand-in for Minecraft's client start: plays a session file of player actions.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.*;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class Main {
	public final MinecraftServer server;
	public final ServerPlayer player;
	public final Minecraft minecraft;

	public Main(boolean betterCombat) {
		FMLLoader.loadMods(betterCombat);
		server = new MinecraftServer();
		player = new ServerPlayer(server, server.overworld());
		player.setPos(0.5, 64, 0.5);
		server.getPlayerList().placeNewPlayer(player);
		minecraft = new Minecraft(player);
	}

	public static void main(String[] args) throws Exception {
		List<String> options = Arrays.asList(args);
		Main session = new Main(!options.contains("--no-bettercombat"));
		for (String line : Files.readAllLines(Path.of(options.getLast()))) {
			session.run(line);
		}
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (line.isBlank() || line.trim().startsWith("#")) {
			return;
		}
		System.out.println("> " + line.trim());
		try {
			act(words);
		} catch (RuntimeException exception) {
			System.out.println("cannot do that: " + exception);
		}
		minecraft.sync();
	}

	private void act(String[] words) {
		switch (words[0]) {
			case "hold" -> hold(words.length > 2 && words[2].equals("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND,
					words[1], words.length > 2 && !words[2].equals("offhand") ? Integer.parseInt(words[2]) : 1);
			case "enchant" -> player.getMainHandItem().enchant(words[1], Integer.parseInt(words[2]));
			case "effect" -> player.addEffect(new MobEffectInstance(MobEffects.byId(words[1]), Integer.parseInt(words[2])));
			case "gamemode" -> player.gameMode.changeGameModeForPlayer(GameType.valueOf(words[1].toUpperCase()));
			case "move" -> player.setPos(number(words, 1), number(words, 2), number(words, 3));
			case "sneak" -> player.setShiftKeyDown(words[1].equals("on"));
			case "glide" -> player.setFallFlying(words[1].equals("on"));
			case "place" -> place(pos(words, 1), words[4]);
			case "summon" -> summon(words);
			case "stronghold" -> player.serverLevel().addStronghold(pos(words, 1));
			case "look" -> look(words);
			case "attack" -> minecraft.startAttack();
			case "use" -> {
				minecraft.options.keyUse.setDown(true);
				minecraft.startUseItem();
			}
			case "release" -> {
				minecraft.options.keyUse.setDown(false);
				minecraft.gameMode.releaseUsingItem(minecraft.player);
				System.out.println("[client] main hand: " + player.getMainHandItem());
			}
			case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "tooltip" -> minecraft.player.getMainHandItem().getTooltipLines(minecraft.player)
					.forEach(component -> System.out.println("[client] tooltip: " + component.getString()));
			case "config" -> config(words);
			case "logout" -> {
				server.getPlayerList().remove(player);
				server.getPlayerList().placeNewPlayer(player);
			}
			case "respawn" -> server.getPlayerList().respawn(player);
			case "dimension" -> player.changeDimension(server.getLevel(ResourceKey.create(words[1])));
			case "register" -> register(words);
			case "reload" -> server.reloadResources();
			default -> System.out.println("unknown action: " + words[0]);
		}
	}

	private void hold(InteractionHand hand, String id, int count) {
		Item item = Items.byId(id);
		if (item == null) {
			System.out.println("unknown item: " + id);
			return;
		}
		player.setItemInHand(hand, new ItemStack(item, count));
	}

	private void place(BlockPos pos, String id) {
		Block block = Blocks.byId(id);
		if (block == null) {
			System.out.println("unknown block: " + id);
			return;
		}
		player.serverLevel().setBlock(pos, block.defaultBlockState(), 3);
	}

	private void summon(String[] words) {
		if (!words[1].equals("sheep")) {
			System.out.println("unknown entity: " + words[1]);
			return;
		}
		Sheep sheep = new Sheep(player.level());
		sheep.setPos(number(words, 2), number(words, 3), number(words, 4));
		player.level().addFreshEntity(sheep);
	}

	private void look(String[] words) {
		Vec3 target = switch (words[1]) {
			case "block" -> Vec3.atCenterOf(pos(words, 2));
			case "entity" -> {
				List<Entity> entities = player.level().entities();
				Entity entity = words.length < 3 ? entities.getLast()
						: entities.stream().filter(e -> e.getId() == Integer.parseInt(words[2])).findFirst().orElseThrow();
				yield new Vec3(entity.getX(), entity.getY(0.5), entity.getZ());
			}
			default -> player.getEyePosition().add(new Vec3(0, 1, 0));
		};
		Vec3 direction = target.subtract(player.getEyePosition());
		player.setRot((float) Math.toDegrees(Math.atan2(-direction.x, direction.z)),
				(float) Math.toDegrees(Math.atan2(-direction.y, Math.hypot(direction.x, direction.z))));
		minecraft.sync();
		System.out.println("[client] crosshair: " + minecraft.hitResult.getType());
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			minecraft.sync();
			minecraft.tick();
		}
	}

	private void config(String[] words) {
		switch (words[1]) {
			case "open" -> ModList.get().getModContainerById(words.length > 2 ? words[2] : "alvirio")
					.flatMap(container -> container.getCustomExtension(IConfigScreenFactory.class))
					.ifPresentOrElse(factory -> minecraft.setScreen(factory.createScreen(minecraft, null)),
							() -> System.out.println("no config screen"));
			case "set" -> {
				String entry = String.join(" ", Arrays.copyOfRange(words, 2, words.length));
				minecraft.screen.type(entry.substring(0, entry.indexOf('=')).trim(), entry.substring(entry.indexOf('=') + 1).trim());
			}
			case "save" -> {
				minecraft.screen.save();
				minecraft.setScreen(minecraft.screen instanceof ClothConfigScreen cloth ? cloth.getParentScreen() : null);
			}
			default -> System.out.println("unknown action: config " + words[1]);
		}
	}

	private void register(String[] words) {
		Tiers tier = words.length > 3 ? Tiers.valueOf(words[3].toUpperCase()) : Tiers.IRON;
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
		if (item == null) {
			System.out.println("unknown item kind: " + words[2]);
			return;
		}
		Items.register(words[1], item);
		System.out.println("registered " + words[1] + " as " + item.getClass().getSimpleName());
	}

	private static double number(String[] words, int index) {
		return Double.parseDouble(words[index]);
	}

	private static BlockPos pos(String[] words, int index) {
		return new BlockPos(Integer.parseInt(words[index]), Integer.parseInt(words[index + 1]), Integer.parseInt(words[index + 2]));
	}
}
