// Stand-in for NeoForge's loader.
package net.neoforged.fml.loading;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.*;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.*;

public class FMLLoader {
	/**
	 * Taken from a system property, default CLIENT, unlike NeoForge, which gets the side from its
	 * launch target.
	 */
	public static final Dist DIST = Dist.valueOf(System.getProperty("alvirio.dist", "CLIENT"));
	private static final Map<String, ModContainer> CONTAINERS = new LinkedHashMap<>();
	private record Annotated(boolean specific, String className, boolean mod, String modId) {}

	/**
	 * NeoForge starts through its mod launcher, not a Java agent; here the agent boots Mixin and
	 * halts the JVM when a class fails to transform.
	 */
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		System.setProperty("mixin.service", FMLMixinService.class.getName());
		System.getProperties().putIfAbsent("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		org.spongepowered.asm.launch.MixinBootstrap.init();
		tomlValues("mixins", "config").forEach(Mixins::addConfiguration);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		var transformer = FMLMixinService.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, java.security.ProtectionDomain domain, byte[] bytes) {
				if (loader != null && name != null && redefined == null && !name.matches("(javax?|jdk|sun|com/sun|org/spongepowered|org/objectweb/asm|net/neoforged/fml/loading)/.*|.*\\$\\$Lambda.*")) try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable t) {
					System.err.println("[loader] Mixin failed on " + name);
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
				}
				return null;
			}
		});
	}

	public static synchronized void loadMods(boolean betterCombat) {
		FMLEnvironment.dist = DIST;
		List<Annotated> found = new ArrayList<>();
		try {
			if (CONTAINERS.isEmpty()) {
				for (String id : List.of("minecraft", "neoforge", "bettercombat", "cloth_config")) CONTAINERS.put(id, new ModContainer());
				for (String id : tomlValues("mods", "modId")) CONTAINERS.put(id, new ModContainer());
				for (URL toml : tomls()) for (Path file : Files.walk(Path.of(toml.toURI()).getParent().getParent()).filter(p -> p.toString().endsWith(".class")).toList()) scan(file, found);
			}
			Map<String, ModContainer> mods = new LinkedHashMap<>(CONTAINERS);
			if (!betterCombat) mods.remove("bettercombat");
			ModList.set(new ModList(mods));
			found.sort(Comparator.comparing(Annotated::specific).thenComparing(Annotated::className));
			for (Annotated a : found) if (a.mod()) {
				ModContainer container = CONTAINERS.get(a.modId());
				Constructor<?> constructor = Class.forName(a.className()).getConstructors()[0];
				constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> type == net.neoforged.bus.api.IEventBus.class ? container.getEventBus() : type == ModContainer.class ? container : DIST).toArray());
				System.out.println("[loader] constructed " + a.className());
			}
			// Subscribers always join the game bus; NeoForge puts those whose annotation names the
			// mod bus on the mod bus instead.
			for (Annotated a : found) if (!a.mod()) net.neoforged.neoforge.common.NeoForge.EVENT_BUS.register(Class.forName(a.className()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static List<URL> tomls() { return ClassLoader.getSystemClassLoader().resources("META-INF/neoforge.mods.toml").toList(); }

	private static List<String> tomlValues(String table, String key) throws Exception {
		List<String> values = new ArrayList<>();
		for (URL toml : tomls()) {
			String current = "";
			for (String line : Files.readAllLines(Path.of(toml.toURI()))) {
				line = line.strip();
				if (line.startsWith("[")) current = line.replaceAll("[\\[\\]\\s]", "");
				if (current.equals(table) && line.matches(key + "\\s*=\\s*\"[^\"]*\".*")) values.add(line.split("\"", -1)[1]);
			}
		}
		return values;
	}

	private static void scan(Path file, List<Annotated> found) throws Exception {
		ClassNode node = new ClassNode();
		new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
		if (node.visibleAnnotations != null) for (AnnotationNode a : node.visibleAnnotations) if (a.desc.matches("Lnet/neoforged/fml/common/(Mod|EventBusSubscriber);")) {
			String modId = "";
			List<String> dists = new ArrayList<>();
			for (int i = 1; i < a.values.size(); i += 2) {
				if (a.values.get(i) instanceof String s) modId = s;
				if (a.values.get(i) instanceof List<?> list) for (Object e : list) dists.add(((String[]) e)[1]);
			}
			if (dists.isEmpty() || dists.contains(DIST.name())) found.add(new Annotated(dists.size() == 1, node.name.replace('/', '.'), a.desc.endsWith("Mod;"), modId));
		}
	}
}
