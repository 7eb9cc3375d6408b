// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public class ItemAbility {}
