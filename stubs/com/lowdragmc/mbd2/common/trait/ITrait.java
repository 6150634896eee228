// Stand-in for MBD2's ITrait.
package com.lowdragmc.mbd2.common.trait;

/**
 * A trait a machine has, made by a TraitDefinition.
 */
public interface ITrait {
}
