// Stand-in for NeoForge's @OnlyIn (a marker only).
package net.neoforged.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
