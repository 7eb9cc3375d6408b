// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;

public final class Component {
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

	public Component withStyle(net.minecraft.ChatFormatting format) { return this; }

	public String getString() {
		String out = args == null ? text : net.minecraft.locale.Language.getInstance().getOrDefault(text);
		try {
			if (args != null) out = String.format(out, args);
		} catch (IllegalFormatException e) {
			// left unformatted, as in Minecraft
		}
		for (Component sibling : siblings) out += sibling;
		return out;
	}

	public String toString() { return getString(); } // Component arguments give their text
}
