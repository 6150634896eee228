// Stand-in for MBD2's IRecipeHandlerTrait.
package com.lowdragmc.mbd2.api.capability.recipe;

import java.util.List;

import com.lowdragmc.mbd2.api.recipe.MBDRecipe;

/**
 * Handles one capability's contents of a recipe.
 */
public interface IRecipeHandlerTrait<T> {
    /**
     * Takes (IN) or gives (OUT) the contents, only checking when simulate is set; returns what
     * is left, or null when all of it was handled.
     */
    List<T> handleRecipeInner(IO io, MBDRecipe recipe, List<T> contents, String slotName, boolean simulate);
}
