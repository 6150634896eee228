/*
 * Checks that constructing the mod class is enough to hook its listeners onto the mod event bus.
 * It then posts both MBD2 registry events and reads back the mana capability under its own name
 * and the definition class under "aster_risk_mana_storage".
 */
package Fentaren.astermana;

import static org.junit.jupiter.api.Assertions.*;

import Fentaren.astermana.mbd.AsterRiskManaCapabilityTraitDefinition;
import Fentaren.astermana.mbd.AsterRiskManaRecipeCapability;

import com.lowdragmc.mbd2.common.event.MBDRegistryEvent;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

/**
 * Job 1: the mod's start registers the capability and trait type when MBD2 posts its events.
 */
class StargazerAsterManaMBD2Test {
    @Test
    void registersCapabilityAndTraitTypeOnTheModBus() {
        new StargazerAsterManaMBD2();
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        var capabilities = modBus.post(new MBDRegistryEvent.RecipeCapability()).registered;
        var traitTypes = modBus.post(new MBDRegistryEvent.TraitType()).registered;
        // assertSame requires the registered entry to be the singleton CAP itself, not an equal
        // copy.
        assertSame(AsterRiskManaRecipeCapability.CAP, capabilities.get(AsterRiskManaRecipeCapability.CAP.name));
        assertEquals(AsterRiskManaCapabilityTraitDefinition.class, traitTypes.get("aster_risk_mana_storage"));
    }
}
