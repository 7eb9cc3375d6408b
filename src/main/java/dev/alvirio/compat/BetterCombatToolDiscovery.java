/*
 * Gives Better Combat weapon attributes to modded items that can strike blocks but have none yet.
 * registerModToolAttributes walks the item registry, picks a preset id for each candidate with
 * presetFor, and registers that preset's container for the item. presetFor decides first by item
 * abilities and then by comparing dig speeds on sample blocks. WeaponRegistry's private lookup
 * method and container map are found by reflection once and kept in static fields.
 */
package dev.alvirio.compat;

import dev.alvirio.blockbreaking.BlockStrikeTools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.bettercombat.api.AttributesContainer;
import net.bettercombat.api.WeaponAttributes;
import net.bettercombat.logic.WeaponRegistry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.ItemAbilities;

public final class BetterCombatToolDiscovery {
    private static final ResourceLocation AXE_PRESET = preset("axe");
    private static final ResourceLocation PICKAXE_PRESET = preset("pickaxe");
    private static final ResourceLocation SHOVEL_PRESET = preset("shovel");
    private static final ResourceLocation HOE_PRESET = preset("hoe");
    private static final ResourceLocation SHEARS_PRESET = ResourceLocation.fromNamespaceAndPath("alvirio", "shears");
    /**
     * These handles stay null until their helper first runs, and are then reused on every later
     * call.
     */
    private static Method getAttributes;
    private static Field containers;

    private BetterCombatToolDiscovery() {
    }

    public static void registerModToolAttributes() {
        try {
            for (ResourceLocation itemId : BuiltInRegistries.ITEM.keySet()) {
                // Any item in the "minecraft" namespace is skipped, even a tool, as is any item
                // Better Combat already has attributes for.
                if ("minecraft".equals(itemId.getNamespace()) || getAttributes(itemId) != null) {
                    continue;
                }
                Item item = BuiltInRegistries.ITEM.get(itemId);
                ItemStack stack = new ItemStack(item);
                // The check runs on a fresh one-item stack, so only the item's default components
                // decide it.
                if (!BlockStrikeTools.canStrikeBlocks(stack)) {
                    continue;
                }
                // If the chosen preset has no container in the map, the lookup yields null and the
                // item is left without attributes instead of failing.
                AttributesContainer attributes = getContainer(presetFor(stack));
                if (attributes != null) {
                    WeaponRegistry.resolveAndRegisterAttributes(itemId, attributes);
                }
            }
        } catch (ReflectiveOperationException exception) {
            // A reflection failure stops the whole loop, so items after the failing one get no
            // attributes either.
            throw new IllegalStateException("Unable to register Better Combat attributes for modded tools", exception);
        }
    }

    /**
     * Ability checks run in a fixed order, and an item with several abilities takes the first
     * match: shears, then axe, pickaxe, shovel, hoe.
     */
    private static ResourceLocation presetFor(ItemStack stack) {
        if (stack.getItem() instanceof ShearsItem || stack.canPerformAction(ItemAbilities.SHEARS_DIG)) {
            return SHEARS_PRESET;
        }
        if (stack.canPerformAction(ItemAbilities.AXE_DIG)) {
            return AXE_PRESET;
        }
        if (stack.canPerformAction(ItemAbilities.PICKAXE_DIG)) {
            return PICKAXE_PRESET;
        }
        if (stack.canPerformAction(ItemAbilities.SHOVEL_DIG)) {
            return SHOVEL_PRESET;
        }
        if (stack.canPerformAction(ItemAbilities.HOE_DIG)) {
            return HOE_PRESET;
        }
        // An item with none of those abilities and no tool component falls back to the pickaxe
        // preset.
        if (!stack.has(DataComponents.TOOL)) {
            return PICKAXE_PRESET;
        }

        // Pick the preset by which representative block the tool breaks fastest.
        float axeSpeed = stack.getDestroySpeed(Blocks.OAK_LOG.defaultBlockState());
        float pickaxeSpeed = stack.getDestroySpeed(Blocks.STONE.defaultBlockState());
        float shovelSpeed = stack.getDestroySpeed(Blocks.DIRT.defaultBlockState());
        // The shears score is the fastest of leaves, wool and cobweb, so one fast block among them
        // is enough.
        float shearSpeed = Math.max(stack.getDestroySpeed(Blocks.OAK_LEAVES.defaultBlockState()),
                Math.max(stack.getDestroySpeed(Blocks.WHITE_WOOL.defaultBlockState()), stack.getDestroySpeed(Blocks.COBWEB.defaultBlockState())));
        // Every comparison is strict, so ties fall through: speed 8 on both logs and stone with 1
        // on dirt fails the axe and shovel tests and yields the pickaxe preset. This path never
        // picks the hoe preset.
        if (shearSpeed > axeSpeed && shearSpeed > pickaxeSpeed && shearSpeed > shovelSpeed) {
            return SHEARS_PRESET;
        }
        if (axeSpeed > pickaxeSpeed && axeSpeed > shovelSpeed) {
            return AXE_PRESET;
        }
        if (shovelSpeed > axeSpeed && shovelSpeed > pickaxeSpeed) {
            return SHOVEL_PRESET;
        }
        return PICKAXE_PRESET;
    }

    private static ResourceLocation preset(String path) {
        return ResourceLocation.fromNamespaceAndPath("alvirio", path);
    }

    // Better Combat keeps these private, so they are reached by reflection.
    private static WeaponAttributes getAttributes(ResourceLocation itemId) throws ReflectiveOperationException {
        if (getAttributes == null) {
            getAttributes = WeaponRegistry.class.getDeclaredMethod("getAttributes", ResourceLocation.class);
            getAttributes.setAccessible(true);
        }
        // The method is static, so it is invoked with a null receiver; the caller treats a null
        // result as an item without attributes.
        return (WeaponAttributes) getAttributes.invoke(null, itemId);
    }

    private static AttributesContainer getContainer(ResourceLocation presetId) throws ReflectiveOperationException {
        if (containers == null) {
            containers = WeaponRegistry.class.getDeclaredField("containers");
            containers.setAccessible(true);
        }
        // The static map is read with a null instance and looked up by preset id.
        Map<?, ?> registry = (Map<?, ?>) containers.get(null);
        return (AttributesContainer) registry.get(presetId);
    }
}
