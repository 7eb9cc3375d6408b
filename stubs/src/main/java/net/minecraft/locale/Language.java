// Stand-in for Minecraft's Language: en_us texts of loaded mods.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import net.neoforged.fml.ModList;

public final class Language {
	private static Language instance;
	private final Map<String, String> table = new HashMap<>();

	private Language() {
		for (String id : ModList.get().getModIds()) {
			try (InputStream in = Language.class.getResourceAsStream("/assets/" + id + "/lang/en_us.json")) {
				if (in != null) JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().entrySet()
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
