// Stand-in for MBD2's SimpleCapabilityTraitDefinition.
package com.lowdragmc.mbd2.common.trait;

import java.util.EnumMap;
import java.util.Map;

import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import net.minecraft.core.Direction;

/**
 * Adds which recipe directions the trait handles and what each side exposes, BOTH unless set.
 */
public abstract class SimpleCapabilityTraitDefinition extends TraitDefinition {
    private IO recipeHandlerIO = IO.BOTH;
    private final Map<Direction, IO> capabilityIO = new EnumMap<>(Direction.class);

    @Override
    public abstract SimpleCapabilityTrait createTrait(MBDMachine machine);

    /**
     * The prefix of this trait's widget ids, e.g. "ui_trait".
     */
    public String uiPrefixName() {
        return "ui_" + name;
    }

    public IO getRecipeHandlerIO() {
        return recipeHandlerIO;
    }

    public void setRecipeHandlerIO(IO recipeHandlerIO) {
        this.recipeHandlerIO = recipeHandlerIO;
    }

    public IO getCapabilityIO(Direction side) {
        return capabilityIO.getOrDefault(side, IO.BOTH);
    }

    public void setCapabilityIO(Direction side, IO io) {
        capabilityIO.put(side, io);
    }
}
