// Stand-in for MBD2's MBDRegistryEvent.
package com.lowdragmc.mbd2.common.event;

import java.util.LinkedHashMap;
import java.util.Map;

import com.lowdragmc.lowdraglib.gui.editor.annotation.LDLRegister;
import com.lowdragmc.mbd2.common.trait.TraitDefinition;
import net.minecraftforge.eventbus.api.Event;

/**
 * MBD2's registry events; each keeps what was registered where MBD2 looks it up.
 */
public class MBDRegistryEvent extends Event {
    /**
     * Recipe capabilities by the name recipes use, e.g. "aster_risk_mana".
     */
    public static class RecipeCapability extends MBDRegistryEvent {
        public final Map<String, com.lowdragmc.mbd2.api.capability.recipe.RecipeCapability<?>> registered = new LinkedHashMap<>();

        public void register(String name, com.lowdragmc.mbd2.api.capability.recipe.RecipeCapability<?> capability) {
            registered.put(name, capability);
        }
    }

    /**
     * Trait definition classes by their @LDLRegister name, e.g. "aster_risk_mana_storage".
     */
    public static class TraitType extends MBDRegistryEvent {
        public final Map<String, Class<? extends TraitDefinition>> registered = new LinkedHashMap<>();

        public void register(Class<? extends TraitDefinition> definition) {
            registered.put(definition.getAnnotation(LDLRegister.class).name(), definition);
        }
    }
}
