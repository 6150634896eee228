/*
 * Mod entry point whose constructor adds two listeners to the mod event bus. Through them, MBD2
 * learns about the Aster Risk mana recipe capability and the mana storage trait type when it fires
 * its registry events.
 */
package Fentaren.astermana;

import Fentaren.astermana.mbd.AsterRiskManaCapabilityTraitDefinition;
import Fentaren.astermana.mbd.AsterRiskManaRecipeCapability;

import com.lowdragmc.mbd2.common.event.MBDRegistryEvent;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(StargazerAsterManaMBD2.MOD_ID)
public class StargazerAsterManaMBD2 {
    public static final String MOD_ID = "stargazer_aster_mana_mbd2";

    public StargazerAsterManaMBD2() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::registerRecipeCapabilities);
        modBus.addListener(this::registerTraitTypes);
    }

    private void registerRecipeCapabilities(MBDRegistryEvent.RecipeCapability event) {
        // The capability is registered under its own name field, so recipes refer to it by that
        // name.
        event.register(AsterRiskManaRecipeCapability.CAP.name, AsterRiskManaRecipeCapability.CAP);
    }

    private void registerTraitTypes(MBDRegistryEvent.TraitType event) {
        event.register(AsterRiskManaCapabilityTraitDefinition.class);
    }
}
