// Stand-in for FML's loader: Mixin agent and mod construction.
package net.neoforged.fml.loading;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.regex.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.NeoForge;

public final class FMLLoader {
	public static final Dist DIST = Dist.valueOf(System.getProperty("alvirio.dist", "CLIENT"));
	private static final Map<String, ModContainer> CONTAINERS = new LinkedHashMap<>();

	private record Annotated(boolean specific, String className, boolean mod, String modId) {}

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		System.setProperty("mixin.service", FMLMixinService.class.getName());
		System.getProperties().putIfAbsent("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		MixinBootstrap.init();
		for (URL toml : tomls()) for (String config : tomlValues(toml, "mixins", "config")) Mixins.addConfiguration(config);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = FMLMixinService.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name == null || redefined != null || name.matches("(javax?|jdk|sun|com/sun|org/spongepowered|org/objectweb/asm|net/neoforged/fml/loading)/.*|.*\\$\\$Lambda.*")) return null;
				try {
					String className = name.replace('/', '.');
					return transformer.transformClassBytes(className, className, bytes);
				} catch (Throwable t) {
					System.err.println("[loader] Mixin failed on " + name);
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}

	public static synchronized void loadMods(boolean betterCombat) {
		FMLEnvironment.dist = DIST;
		List<Annotated> found = new ArrayList<>();
		try {
			if (CONTAINERS.isEmpty()) {
				for (String id : List.of("minecraft", "neoforge", "bettercombat", "cloth_config")) CONTAINERS.put(id, new ModContainer(id));
				for (URL toml : tomls()) {
					for (String id : tomlValues(toml, "mods", "modId")) CONTAINERS.put(id, new ModContainer(id));
					scan(Path.of(toml.toURI()).getParent().getParent(), found);
				}
			}
			Map<String, ModContainer> mods = new LinkedHashMap<>(CONTAINERS);
			if (!betterCombat) mods.remove("bettercombat");
			ModList.set(new ModList(mods));
			found.sort(Comparator.comparing(Annotated::specific).thenComparing(Annotated::className));
			for (Annotated a : found) if (a.mod()) construct(a);
			for (Annotated a : found) if (!a.mod()) NeoForge.EVENT_BUS.register(Class.forName(a.className()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void construct(Annotated mod) throws Exception {
		ModContainer container = CONTAINERS.get(mod.modId());
		Constructor<?> constructor = Class.forName(mod.className()).getConstructors()[0];
		constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? container.getEventBus() : type == ModContainer.class ? container : DIST).toArray());
		System.out.println("[loader] constructed " + mod.className());
	}

	private static List<URL> tomls() {
		return ClassLoader.getSystemClassLoader().resources("META-INF/neoforge.mods.toml").toList();
	}

	private static List<String> tomlValues(URL toml, String table, String key) throws Exception {
		List<String> values = new ArrayList<>();
		String current = "";
		for (String line : Files.readAllLines(Path.of(toml.toURI()))) {
			line = line.strip();
			if (line.startsWith("[")) current = line.replaceAll("[\\[\\]\\s]", "");
			Matcher m = Pattern.compile(key + "\\s*=\\s*\"([^\"]*)\"").matcher(line);
			if (current.equals(table) && m.lookingAt()) values.add(m.group(1));
		}
		return values;
	}

	private static void scan(Path root, List<Annotated> found) throws Exception {
		try (var files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				if (node.visibleAnnotations != null) for (AnnotationNode a : node.visibleAnnotations) {
					boolean mod = a.desc.equals("Lnet/neoforged/fml/common/Mod;");
					if (!mod && !a.desc.equals("Lnet/neoforged/fml/common/EventBusSubscriber;")) continue;
					String modId = "";
					Set<Dist> dists = EnumSet.noneOf(Dist.class);
					for (int i = 1; a.values != null && i < a.values.size(); i += 2) {
						if (a.values.get(i) instanceof String s) modId = s;
						if (a.values.get(i) instanceof List<?> list) for (Object e : list) dists.add(Dist.valueOf(((String[]) e)[1]));
					}
					if (dists.isEmpty() || dists.contains(DIST)) found.add(new Annotated(dists.size() == 1, node.name.replace('/', '.'), mod, modId));
				}
			}
		}
	}
}
