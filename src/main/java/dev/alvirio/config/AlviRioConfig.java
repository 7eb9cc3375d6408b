/*
 * Declares the mod's NeoForge config spec in four TOML sections (mining, cracks, effects,
 * throwing) and exposes each entry as a static handle that other code reads while the game runs.
 * The static initializer defines every entry on a single builder and only then builds SPEC, so all
 * handles are assigned as soon as the class loads.
 */
package dev.alvirio.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class AlviRioConfig {
    /**
     * Built last, after every define call, so it covers all ten entries declared below.
     */
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.DoubleValue STRIKE_SPEED_MULTIPLIER;
    public static final ModConfigSpec.DoubleValue REQUIRED_STRIKES_MULTIPLIER;
    public static final ModConfigSpec.DoubleValue MIN_STRIKES_PER_SECOND;
    public static final ModConfigSpec.DoubleValue MAX_STRIKES_PER_SECOND;
    public static final ModConfigSpec.DoubleValue EMPTY_HAND_PROGRESS_MULTIPLIER;
    /**
     * In ticks; with the defaults, damage is held for 100 ticks (five seconds) and then decays
     * every 10 ticks (half a second) by 0.10, so ten steps remove 1.0 of progress.
     */
    public static final ModConfigSpec.IntValue CRACK_HOLD_TICKS;
    /**
     * The lower bound of 1 keeps at least one tick between decay steps, since the range rejects
     * zero.
     */
    public static final ModConfigSpec.IntValue CRACK_DECAY_INTERVAL_TICKS;
    public static final ModConfigSpec.DoubleValue CRACK_DECAY_PROGRESS;
    public static final ModConfigSpec.BooleanValue HIT_FEEDBACK;
    public static final ModConfigSpec.BooleanValue CHARGED_THROWING;

    static {
        // Each push opens a section and its matching pop closes it; leaving out a pop would nest
        // the following entries inside the previous section.
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.push("mining");
        // defineInRange takes the key, the default, and an inclusive minimum and maximum; a value
        // outside that range in the file is corrected when the config loads.
        STRIKE_SPEED_MULTIPLIER = builder
                .comment("Mining strike speed multiplier. 2.0 is twice as fast.")
                .translation("alvirio.configuration.mining.strikeSpeedMultiplier")
                .defineInRange("strikeSpeedMultiplier", 1.0D, 0.1D, 10.0D);
        REQUIRED_STRIKES_MULTIPLIER = builder
                .comment("Multiplier for the number of strikes required to break a block. 2.0 requires about twice as many strikes.")
                .translation("alvirio.configuration.mining.requiredStrikesMultiplier")
                .defineInRange("requiredStrikesMultiplier", 1.0D, 0.1D, 10.0D);
        MIN_STRIKES_PER_SECOND = builder
                .comment("Minimum base mining strike speed before strikeSpeedMultiplier is applied.")
                .translation("alvirio.configuration.mining.minStrikesPerSecond")
                .defineInRange("minStrikesPerSecond", 1.15D, 0.1D, 20.0D);
        MAX_STRIKES_PER_SECOND = builder
                .comment("Maximum base mining strike speed before strikeSpeedMultiplier is applied.")
                .translation("alvirio.configuration.mining.maxStrikesPerSecond")
                .defineInRange("maxStrikesPerSecond", 3.6D, 0.1D, 20.0D);
        // Unlike the other multipliers this range starts at 0.0, so empty-hand strikes can be set
        // to make no progress at all.
        EMPTY_HAND_PROGRESS_MULTIPLIER = builder
                .comment("Mining progress multiplier when the player strikes with an empty hand.")
                .translation("alvirio.configuration.mining.emptyHandProgressMultiplier")
                .defineInRange("emptyHandProgressMultiplier", 0.65D, 0.0D, 10.0D);
        builder.pop();

        builder.push("cracks");
        CRACK_HOLD_TICKS = builder
                .comment("Ticks before abandoned block damage starts to disappear. 20 ticks = 1 second.")
                .translation("alvirio.configuration.cracks.holdTicks")
                .defineInRange("holdTicks", 100, 0, 72000);
        CRACK_DECAY_INTERVAL_TICKS = builder
                .comment("Ticks between block damage decay steps.")
                .translation("alvirio.configuration.cracks.decayIntervalTicks")
                .defineInRange("decayIntervalTicks", 10, 1, 72000);
        CRACK_DECAY_PROGRESS = builder
                .comment("Block damage removed on every decay step. 1.0 removes all progress.")
                .translation("alvirio.configuration.cracks.decayProgress")
                .defineInRange("decayProgress", 0.10D, 0.001D, 1.0D);
        builder.pop();

        builder.push("effects");
        // Plain true/false switches use define rather than defineInRange because they have no
        // range to check.
        HIT_FEEDBACK = builder
                .comment("Play block hit particles and sounds for every mining strike.")
                .translation("alvirio.configuration.effects.hitFeedback")
                .define("hitFeedback", true);
        builder.pop();

        builder.push("throwing");
        CHARGED_THROWING = builder
                .comment("Enable hold-to-charge mechanics for throwable items.")
                .translation("alvirio.configuration.throwing.chargedThrowing")
                .define("chargedThrowing", true);
        builder.pop();

        SPEC = builder.build();
    }

    private AlviRioConfig() {
    }
}
