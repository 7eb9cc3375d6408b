// Stand-in for Minecraft.
package net.minecraft.locale;

import java.io.*;
import java.util.*;

public final class Language {
	private static Language instance;
	private final Map<String, String> table = new HashMap<>();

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
