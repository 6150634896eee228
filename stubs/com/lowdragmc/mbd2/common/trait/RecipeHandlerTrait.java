// Stand-in for MBD2's RecipeHandlerTrait.
package com.lowdragmc.mbd2.common.trait;

import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.api.capability.recipe.IRecipeHandlerTrait;
import com.lowdragmc.mbd2.api.capability.recipe.RecipeCapability;

/**
 * Handles a capability's recipe contents for its trait, in the directions the definition allows.
 */
public abstract class RecipeHandlerTrait<T> implements IRecipeHandlerTrait<T> {
    private final SimpleCapabilityTrait trait;

    protected RecipeHandlerTrait(SimpleCapabilityTrait trait, RecipeCapability<T> capability) {
        this.trait = trait;
    }

    /**
     * Whether the definition's recipe-handler IO allows io, e.g. an IN setting refuses OUT.
     */
    public boolean compatibleWith(IO io) {
        return trait.getDefinition().getRecipeHandlerIO().support(io);
    }
}
