// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.io.*;
import java.util.*;

public class Component {
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public Component append(Component sibling) { siblings.add(sibling); return this; }
	/**
	 * The format is dropped here; Minecraft's mutable component records it in its style.
	 */
	public Component withStyle(net.minecraft.ChatFormatting format) { return this; }

	public String getString() {
		String out = args == null ? text : Language.getInstance().getOrDefault(text);
		try {
			if (args != null) out = String.format(out, args);
		} catch (IllegalFormatException e) {
			// left unformatted, as in Minecraft
		}
		for (Component sibling : siblings) out += sibling;
		return out;
	}

	public String toString() { return getString(); } // Component arguments give their text

	public static class Language {
		private static Language instance;
		private final Map<String, String> table = new HashMap<>();

		/**
		 * Loads only each mod's en_us.json from the classpath, once, not the chosen language
		 * through resource packs.
		 */
		private Language() {
			for (String id : net.neoforged.fml.ModList.get().getModIds()) {
				try (InputStream in = Language.class.getResourceAsStream("/assets/" + id + "/lang/en_us.json")) {
					if (in != null) com.google.gson.JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().entrySet()
							.forEach(entry -> table.put(entry.getKey(), entry.getValue().getAsString()));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}

		public static synchronized Language getInstance() {
			if (instance == null) instance = new Language();
			return instance;
		}

		public String getOrDefault(String key) {
			return table.getOrDefault(key, key);
		}
	}
}
