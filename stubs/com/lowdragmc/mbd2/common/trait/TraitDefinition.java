// Stand-in for MBD2's TraitDefinition.
package com.lowdragmc.mbd2.common.trait;

import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.lowdragmc.mbd2.common.machine.MBDMachine;

/**
 * Makes a trait for each machine; createTraitUITemplate adds its widgets to a machine UI, and
 * initTraitUI binds a machine's trait to them.
 */
public abstract class TraitDefinition {
    /**
     * The trait's name in its machine, e.g. "trait".
     */
    protected String name = "trait";

    public abstract ITrait createTrait(MBDMachine machine);

    public abstract IGuiTexture getIcon();

    public abstract void createTraitUITemplate(WidgetGroup group);

    public abstract void initTraitUI(ITrait trait, WidgetGroup group);
}
