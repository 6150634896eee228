// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

/**
 * An item type, compared by identity.
 */
public class Item {
}
