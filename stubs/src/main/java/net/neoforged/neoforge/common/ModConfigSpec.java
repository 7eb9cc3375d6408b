// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
	private boolean loaded;
	public void load() { loaded = true; }

	public static class Builder {
		private final ModConfigSpec spec = new ModConfigSpec();
		/**
		 * Names and comments are not kept, unlike NeoForge's nested config paths.
		 */
		public Builder push(String name) { return this; }
		public Builder pop() { return this; }
		public Builder comment(String... lines) { return this; }
		public Builder translation(String key) { return this; }
		/**
		 * Min and max are dropped; NeoForge checks loaded values against them.
		 */
		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(new DoubleValue(), defaultValue); }
		public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(), defaultValue); }
		public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), defaultValue); }
		public ModConfigSpec build() { return spec; }
		private <T, V extends ConfigValue<T>> V add(V value, T defaultValue) { value.spec = spec; value.value = defaultValue; return value; }
	}

	public static class ConfigValue<T> {
		ModConfigSpec spec;
		T value;
		public T get() { return checkLoaded().value; }
		public void set(T value) { checkLoaded().value = value; }
		private ConfigValue<T> checkLoaded() { if (!spec.loaded) throw new IllegalStateException("Config not loaded"); return this; }
	}

	public static class DoubleValue extends ConfigValue<Double> {}
	public static class IntValue extends ConfigValue<Integer> {}
	public static class BooleanValue extends ConfigValue<Boolean> {}
}
