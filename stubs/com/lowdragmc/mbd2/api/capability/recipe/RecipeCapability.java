// Stand-in for MBD2's RecipeCapability.
package com.lowdragmc.mbd2.api.capability.recipe;

/**
 * A kind of recipe content, named by the key recipes use, e.g. "aster_risk_mana".
 */
public class RecipeCapability<T> {
    public final String name;

    protected RecipeCapability(String name) {
        this.name = name;
    }
}
