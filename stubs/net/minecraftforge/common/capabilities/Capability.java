// Stand-in for Forge's Capability.
package net.minecraftforge.common.capabilities;

/**
 * Identifies one kind of handler, e.g. Aster Risk's BLOCK_MANA; compared by identity.
 */
public class Capability<T> {
}
