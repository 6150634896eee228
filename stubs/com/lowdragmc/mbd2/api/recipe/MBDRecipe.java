// Stand-in for MBD2's MBDRecipe.
package com.lowdragmc.mbd2.api.recipe;

/**
 * A recipe that a machine runs; its contents reach the traits' recipe handlers.
 */
public class MBDRecipe {
}
