// Stand-in for MBD2's SimpleCapabilityTrait.
package com.lowdragmc.mbd2.common.trait;

import java.util.ArrayList;
import java.util.List;

import com.lowdragmc.lowdraglib.syncdata.field.ManagedFieldHolder;
import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.api.capability.recipe.IRecipeHandlerTrait;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import net.minecraft.core.Direction;

/**
 * Gives a machine recipe handlers and capabilities, and tells the machine's listeners when its
 * contents change.
 */
public abstract class SimpleCapabilityTrait implements ITrait {
    private final MBDMachine machine;
    private final SimpleCapabilityTraitDefinition definition;
    private final List<Runnable> listeners = new ArrayList<>();

    public SimpleCapabilityTrait(MBDMachine machine, SimpleCapabilityTraitDefinition definition) {
        this.machine = machine;
        this.definition = definition;
    }

    public SimpleCapabilityTraitDefinition getDefinition() {
        return definition;
    }

    public MBDMachine getMachine() {
        return machine;
    }

    public abstract ManagedFieldHolder getFieldHolder();

    public void onLoadingTraitInPreview() {
    }

    public List<IRecipeHandlerTrait<?>> getRecipeHandlerTraits() {
        return List.of();
    }

    public List<ICapabilityProviderTrait<?>> getCapabilityProviderTraits() {
        return List.of();
    }

    public IO getCapabilityIO(Direction side) {
        return definition.getCapabilityIO(side);
    }

    public void addChangedListener(Runnable listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        listeners.forEach(Runnable::run);
    }
}
