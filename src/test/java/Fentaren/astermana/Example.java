/*
 * Runs the mod's whole path once outside the game and prints each result. It posts MBD2's two
 * registry events to get the capability and the trait definition class, then configures a
 * definition with capacity 1000 and rates of 400 and builds a trait for a machine. One storage
 * then goes through recipe calls, a neighbour's side view, auto IO with a neighbour block, a save
 * and load, the UI binding and the editor preview. Later steps work on mana left by earlier ones,
 * so their order matters.
 */
package Fentaren.astermana;

import java.util.List;

import Fentaren.astermana.mbd.AsterRiskManaCapabilityTrait;
import Fentaren.astermana.mbd.AsterRiskManaCapabilityTraitDefinition;
import Fentaren.astermana.mbd.AsterRiskManaStorage;

import com.lowdragmc.lowdraglib.gui.texture.ItemStackTexture;
import com.lowdragmc.lowdraglib.gui.widget.ProgressWidget;
import com.lowdragmc.lowdraglib.gui.widget.TextTextureWidget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.api.capability.recipe.IRecipeHandlerTrait;
import com.lowdragmc.mbd2.api.recipe.MBDRecipe;
import com.lowdragmc.mbd2.common.event.MBDRegistryEvent;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.ICapabilityProviderTrait;

import net.mcreator.asterrisk.mana.BlockManaCapability;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Does the host's part, as Forge, MBD2 and Minecraft would, and prints what the mod's code gives
 * back. The README gives the command that runs it.
 */
public class Example {
    /**
     * Covers the unchecked casts of the recipe handler, the capability provider and the
     * neighbour's LazyOptional.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        // Forge constructs the mod, then MBD2 posts its registry events on the mod bus.
        new StargazerAsterManaMBD2();
        // Each post returns its event, so the maps the mod's listeners filled can be read straight
        // from it.
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        var capabilities = modBus.post(new MBDRegistryEvent.RecipeCapability()).registered;
        var traitTypes = modBus.post(new MBDRegistryEvent.TraitType()).registered;
        System.out.println("registered: capabilities " + capabilities.keySet() + ", trait types " + traitTypes.keySet());

        // The editor makes the definition and sets it up; the machine then gets its trait.
        var definition = (AsterRiskManaCapabilityTraitDefinition) traitTypes.get("aster_risk_mana_storage").getConstructor().newInstance();
        definition.setCapacity(1000);
        definition.setReceiveRate(400);
        definition.setExtractRate(400);
        definition.getAutoIO().setEnable(true);
        var level = new Level();
        var machine = new MBDMachine(level, new BlockPos(0, 64, 0));
        var trait = (AsterRiskManaCapabilityTrait) definition.createTrait(machine);
        // A one-element array lets the lambda count changes, because a captured local would have
        // to be final.
        var changes = new int[1];
        trait.addChangedListener(() -> changes[0]++);

        // The first recipe handler trait is the mana handler; the slot name is passed as null.
        var handler = (IRecipeHandlerTrait<Integer>) trait.getRecipeHandlerTraits().get(0);
        var recipe = new MBDRecipe();
        // Printing the mana right after a simulated call shows whether simulation left the storage
        // as it was.
        System.out.println("recipe gives 400, simulated: left " + handler.handleRecipeInner(IO.OUT, recipe, List.of(400), null, true) + ", mana " + trait.storage.getMana());
        System.out.println("recipe gives 400: left " + handler.handleRecipeInner(IO.OUT, recipe, List.of(400), null, false) + ", mana " + trait.storage.getMana());
        // The trait tests expect a take that is larger than the stored mana to return the unmet
        // part, e.g. taking 500 from 300 leaves [200].
        System.out.println("recipe takes 500: left " + handler.handleRecipeInner(IO.IN, recipe, List.of(500), null, false) + ", mana " + trait.storage.getMana());

        // A neighbour sees BLOCK_MANA through the side's IO; the bottom only takes mana in.
        definition.setCapabilityIO(Direction.DOWN, IO.IN);
        var provider = (ICapabilityProviderTrait<BlockManaCapability.IBlockMana>) trait.getCapabilityProviderTraits().get(0);
        var bottom = provider.getCapContent(provider.getCapabilityIO(Direction.DOWN));
        // Arguments are evaluated left to right, so the add runs before the extract, and getMana
        // shows the result of both.
        System.out.println("BLOCK_MANA at the bottom: added " + bottom.addMana(250) + ", extracted " + bottom.extractMana(100) + ", mana " + bottom.getMana());

        // The block above holds mana of its own, e.g. another mana machine.
        var neighbourMana = new AsterRiskManaStorage(1000, 1000, 1000, true, true);
        neighbourMana.setMana(600);
        // The block entity goes one step above the machine, which is the side that handleAutoIO is
        // given below.
        level.setBlockEntity(machine.getPos().m_121945_(Direction.UP), new BlockEntity() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
                return capability == BlockManaCapability.BLOCK_MANA ? LazyOptional.of(() -> (T) neighbourMana) : LazyOptional.empty();
            }
        });
        // getAutoIO is null while auto IO is off, as the trait tests expect, so this block only
        // runs because auto IO was switched on earlier.
        if (trait.getAutoIO() != null) {
            trait.handleAutoIO(machine.getPos(), Direction.UP, IO.IN);
            System.out.println("auto IO pulled: mana " + trait.storage.getMana() + ", neighbour " + neighbourMana.getMana());
            trait.handleAutoIO(machine.getPos(), Direction.UP, IO.OUT);
            System.out.println("auto IO pushed: mana " + trait.storage.getMana() + ", neighbour " + neighbourMana.getMana());
        }

        // A second trait from the same definition receives the first one's saved tag, as it would
        // when a machine is loaded.
        var loaded = (AsterRiskManaCapabilityTrait) definition.createTrait(machine);
        loaded.storage.deserializeNBT(trait.storage.serializeNBT());
        System.out.println("saved and loaded: mana " + loaded.storage.getMana() + " of " + loaded.storage.getMaxMana());

        var ui = new WidgetGroup();
        definition.createTraitUITemplate(ui);
        // The template must exist before initTraitUI binds it to the trait; the gauge is the first
        // widget added and the text is the second.
        definition.initTraitUI(trait, ui);
        var gauge = (ProgressWidget) ui.widgets.get(0);
        System.out.println("UI: gauge " + gauge.getProgress() + ", hover \"" + gauge.getHoverTips() + "\", text \"" + ((TextTextureWidget) ui.widgets.get(1)).getText() + "\"");

        // The trait tests expect the preview to fill the storage to half its capacity.
        var preview = (AsterRiskManaCapabilityTrait) definition.createTrait(new MBDMachine(new Level(), new BlockPos(0, 0, 0)));
        preview.onLoadingTraitInPreview();
        var icon = ((ItemStackTexture) definition.getIcon()).item;
        System.out.println("editor: preview mana " + preview.storage.getMana() + ", icon " + (icon == Items.f_151049_ ? "vanilla fallback" : "mana battery"));
        // Only the first trait has a listener, so changes made to the loaded and preview storages
        // are not counted.
        System.out.println("change notifications: " + changes[0]);
    }
}
