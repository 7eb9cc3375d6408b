// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;
import net.minecraft.network.chat.Component;

public abstract class AbstractConfigListEntry<T extends Comparable<T>> {
	private final Component name;
	private final String kind;
	private final Function<String, T> parser;
	private T value, defaultValue, min, max;
	private Component[] tooltip;
	private Consumer<T> saveConsumer;

	AbstractConfigListEntry(Component name, T value, String kind, Function<String, T> parser) {
		this.name = name;
		this.value = value;
		this.kind = kind;
		this.parser = parser;
	}

	public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return this; }
	public AbstractConfigListEntry<T> setMin(T min) { this.min = min; return this; }
	public AbstractConfigListEntry<T> setMax(T max) { this.max = max; return this; }
	public AbstractConfigListEntry<T> setTooltip(Component... tooltip) { this.tooltip = tooltip; return this; }
	public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
	/**
	 * Returns this same object, whereas in Cloth Config these setters belong to field builders
	 * whose build() creates the list entry.
	 */
	public AbstractConfigListEntry<T> build() { return this; }

	void render() {
		System.out.println("[client]   " + name + " = " + value + " (default " + defaultValue + (min == null ? "" : ", min " + min + ", max " + max) + ")");
		for (Component line : tooltip) System.out.println("[client]     " + line);
	}

	boolean type(String entryName, String text) {
		if (!name.getString().equalsIgnoreCase(entryName.trim())) return false;
		T parsed;
		try {
			parsed = parser.apply(text.trim());
		} catch (RuntimeException e) {
			parsed = null;
		}
		String refusal = parsed == null ? "not " + kind : min != null && parsed.compareTo(min) < 0 ? "below the minimum " + min
				: max != null && parsed.compareTo(max) > 0 ? "above the maximum " + max : null;
		if (refusal == null) value = parsed;
		System.out.println("[client] " + (refusal == null ? name + " = " + value : "refused \"" + text + "\" for " + name + ": " + refusal + "; still " + value));
		return true;
	}

	void save() { saveConsumer.accept(value); }
}
