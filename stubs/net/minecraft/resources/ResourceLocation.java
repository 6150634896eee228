// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

/**
 * An id such as aster_risk:mana_battery; equal ids name the same entry.
 */
public record ResourceLocation(String namespace, String path) {
}
