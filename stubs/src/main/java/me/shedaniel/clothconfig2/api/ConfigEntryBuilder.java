// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
	/**
	 * Gives the entry itself; Cloth Config gives a builder needing build().
	 */
	public AbstractConfigListEntry<Double> startDoubleField(Component name, double value) {
		return new AbstractConfigListEntry<>(name, value, "a number", Double::valueOf) {};
	}

	public AbstractConfigListEntry<Integer> startIntField(Component name, int value) {
		return new AbstractConfigListEntry<>(name, value, "a whole number", Integer::valueOf) {};
	}

	public AbstractConfigListEntry<Boolean> startBooleanToggle(Component name, boolean value) {
		return new AbstractConfigListEntry<>(name, value, "true or false", text -> text.matches("(?i)true|false") ? Boolean.valueOf(text) : null) {};
	}
}
