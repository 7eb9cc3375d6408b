/*
 * Builds a Cloth Config screen that edits the values held in AlviRioConfig, grouped into mining,
 * cracks, effects and throwing categories. Each entry starts from the config value's current get()
 * result and keeps a default for reset. Numeric entries also get a min and max. On save, each
 * entry writes back through that value's set method. Labels and tooltips come from translation
 * keys built by the two helpers at the end.
 */
package dev.alvirio.client;

import dev.alvirio.config.AlviRioConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class AlviRioConfigScreen {
    private AlviRioConfigScreen() {
    }

    /**
     * Each call builds a new screen, so the fields show the values in effect when it is opened;
     * parent is the screen it returns to.
     */
    public static Screen create(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.translatable("alvirio.configuration.title", "Better Destruction"))
                .setDoesConfirmSave(false);
        ConfigEntryBuilder entries = builder.entryBuilder();

        ConfigCategory mining = builder.getOrCreateCategory(key("mining"));
        // Both multipliers share the range 0.10 to 10.00 and the default 1.00.
        mining.addEntry(entries.startDoubleField(key("mining.strikeSpeedMultiplier"), AlviRioConfig.STRIKE_SPEED_MULTIPLIER.get())
                .setDefaultValue(1.00)
                .setMin(0.10)
                .setMax(10.00)
                .setTooltip(tooltip("mining.strikeSpeedMultiplier"))
                .setSaveConsumer(AlviRioConfig.STRIKE_SPEED_MULTIPLIER::set)
                .build());
        mining.addEntry(entries.startDoubleField(key("mining.requiredStrikesMultiplier"), AlviRioConfig.REQUIRED_STRIKES_MULTIPLIER.get())
                .setDefaultValue(1.00)
                .setMin(0.10)
                .setMax(10.00)
                .setTooltip(tooltip("mining.requiredStrikesMultiplier"))
                .setSaveConsumer(AlviRioConfig.REQUIRED_STRIKES_MULTIPLIER::set)
                .build());
        // The minimum and maximum strike rates are separate fields with the same 0.10 to 20.00
        // range; this screen does not compare one with the other, so each is saved as entered.
        mining.addEntry(entries.startDoubleField(key("mining.minStrikesPerSecond"), AlviRioConfig.MIN_STRIKES_PER_SECOND.get())
                .setDefaultValue(1.15)
                .setMin(0.10)
                .setMax(20.00)
                .setTooltip(tooltip("mining.minStrikesPerSecond"))
                .setSaveConsumer(AlviRioConfig.MIN_STRIKES_PER_SECOND::set)
                .build());
        mining.addEntry(entries.startDoubleField(key("mining.maxStrikesPerSecond"), AlviRioConfig.MAX_STRIKES_PER_SECOND.get())
                .setDefaultValue(3.60)
                .setMin(0.10)
                .setMax(20.00)
                .setTooltip(tooltip("mining.maxStrikesPerSecond"))
                .setSaveConsumer(AlviRioConfig.MAX_STRIKES_PER_SECOND::set)
                .build());
        // Unlike the other doubles, this one accepts 0.00 as its lowest value.
        mining.addEntry(entries.startDoubleField(key("mining.emptyHandProgressMultiplier"), AlviRioConfig.EMPTY_HAND_PROGRESS_MULTIPLIER.get())
                .setDefaultValue(0.65)
                .setMin(0.00)
                .setMax(10.00)
                .setTooltip(tooltip("mining.emptyHandProgressMultiplier"))
                .setSaveConsumer(AlviRioConfig.EMPTY_HAND_PROGRESS_MULTIPLIER::set)
                .build());

        ConfigCategory cracks = builder.getOrCreateCategory(key("cracks"));
        // Hold ticks may be 0, while the decay interval's lower bound is 1 tick; both cap at
        // 72000.
        cracks.addEntry(entries.startIntField(key("cracks.holdTicks"), AlviRioConfig.CRACK_HOLD_TICKS.get())
                .setDefaultValue(100)
                .setMin(0)
                .setMax(72000)
                .setTooltip(tooltip("cracks.holdTicks"))
                .setSaveConsumer(AlviRioConfig.CRACK_HOLD_TICKS::set)
                .build());
        cracks.addEntry(entries.startIntField(key("cracks.decayIntervalTicks"), AlviRioConfig.CRACK_DECAY_INTERVAL_TICKS.get())
                .setDefaultValue(10)
                .setMin(1)
                .setMax(72000)
                .setTooltip(tooltip("cracks.decayIntervalTicks"))
                .setSaveConsumer(AlviRioConfig.CRACK_DECAY_INTERVAL_TICKS::set)
                .build());
        // The lower bound of 0.001 means the screen accepts only positive decay amounts.
        cracks.addEntry(entries.startDoubleField(key("cracks.decayProgress"), AlviRioConfig.CRACK_DECAY_PROGRESS.get())
                .setDefaultValue(0.10)
                .setMin(0.001)
                .setMax(1.00)
                .setTooltip(tooltip("cracks.decayProgress"))
                .setSaveConsumer(AlviRioConfig.CRACK_DECAY_PROGRESS::set)
                .build());

        ConfigCategory effects = builder.getOrCreateCategory(key("effects"));
        // Both toggles default to true, and each sits in its own category.
        effects.addEntry(entries.startBooleanToggle(key("effects.hitFeedback"), AlviRioConfig.HIT_FEEDBACK.get())
                .setDefaultValue(true)
                .setTooltip(tooltip("effects.hitFeedback"))
                .setSaveConsumer(AlviRioConfig.HIT_FEEDBACK::set)
                .build());

        ConfigCategory throwing = builder.getOrCreateCategory(key("throwing"));
        throwing.addEntry(entries.startBooleanToggle(key("throwing.chargedThrowing"), AlviRioConfig.CHARGED_THROWING.get())
                .setDefaultValue(true)
                .setTooltip(tooltip("throwing.chargedThrowing"))
                .setSaveConsumer(AlviRioConfig.CHARGED_THROWING::set)
                .build());

        // The screen contains only the categories and entries added before this call.
        return builder.build();
    }

    /**
     * Prefixes the suffix into a label key, e.g. "cracks.holdTicks" becomes
     * "alvirio.configuration.cracks.holdTicks".
     */
    private static Component key(String suffix) {
        return Component.translatable("alvirio.configuration." + suffix);
    }

    /**
     * Uses the same prefix plus ".tooltip", so each tooltip key sits beside its label key, e.g.
     * "alvirio.configuration.effects.hitFeedback.tooltip".
     */
    private static Component tooltip(String suffix) {
        return Component.translatable("alvirio.configuration." + suffix + ".tooltip");
    }
}
