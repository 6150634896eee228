/*
 * Tests the definition, the traits it makes, and how those traits behave in one level at one
 * position. Each test builds traits through trait(), reaches the recipe handler through recipe(),
 * and places a block above pos through placeNeighbour(). JUnit creates a new instance for each
 * test, so the definition's settings and the level never carry over between tests.
 */
package Fentaren.astermana.mbd;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.lowdragmc.lowdraglib.gui.texture.ItemStackTexture;
import com.lowdragmc.lowdraglib.gui.widget.ProgressWidget;
import com.lowdragmc.lowdraglib.gui.widget.TextTextureWidget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.api.capability.recipe.IRecipeHandlerTrait;
import com.lowdragmc.mbd2.api.recipe.MBDRecipe;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.ICapabilityProviderTrait;
import com.lowdragmc.mbd2.common.trait.ITrait;

import net.mcreator.asterrisk.mana.BlockManaCapability;
import net.mcreator.asterrisk.mana.BlockManaCapability.IBlockMana;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/**
 * Jobs 2 to 9 through a definition and the traits it makes for a machine in a level.
 */
class AsterRiskManaCapabilityTraitTest {
    private final AsterRiskManaCapabilityTraitDefinition definition = new AsterRiskManaCapabilityTraitDefinition();
    private final Level level = new Level();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * Each call makes a new machine at the same pos, so every trait in a test sees the same
     * neighbours.
     */
    private AsterRiskManaCapabilityTrait trait() {
        return (AsterRiskManaCapabilityTrait) definition.createTrait(new MBDMachine(level, pos));
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> recipe(AsterRiskManaCapabilityTrait trait, IO io, List<Integer> contents, boolean simulate) {
        // The first recipe handler trait is the mana handler; no slot name is given.
        var handler = (IRecipeHandlerTrait<Integer>) trait.getRecipeHandlerTraits().get(0);
        return handler.handleRecipeInner(io, new MBDRecipe(), contents, null, simulate);
    }

    @SuppressWarnings("unchecked")
    private void placeNeighbour(IBlockMana mana) {
        // The block entity one above pos answers only BLOCK_MANA and gives an empty optional for
        // every other capability.
        level.setBlockEntity(pos.m_121945_(Direction.UP), new BlockEntity() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
                return capability == BlockManaCapability.BLOCK_MANA ? LazyOptional.of(() -> (T) mana) : LazyOptional.empty();
            }
        });
    }

    @Test
    void definitionClampsAndEachTraitGetsItsOwnStorage() {
        // Capacity 0 is clamped up to 1 and receive rate -5 up to 0.
        definition.setCapacity(0);
        definition.setReceiveRate(-5);
        assertEquals(1, definition.getCapacity());
        assertEquals(0, definition.getReceiveRate());
        definition.setCapacity(500);
        definition.setReceiveRate(10);
        definition.setCanExtract(false);
        var first = trait();
        var second = trait();
        // A receive rate of 10 caps an add of 30 at 10, and with extraction off nothing comes out.
        // The second trait staying at 0 shows that the two traits have separate storages.
        assertEquals(10, first.storage.addMana(30));
        assertEquals(0, first.storage.extractMana(5));
        assertEquals(0, second.storage.getMana());
    }

    @Test
    void recipesTakeInAddOutAndLeaveTheRemainder() {
        var trait = trait();
        // null means every unit fit: 300 is added, and taking 500 then leaves [200] unmet and the
        // storage empty.
        assertNull(recipe(trait, IO.OUT, List.of(100, 200), true));
        assertNull(recipe(trait, IO.OUT, List.of(100, 200), false));
        assertEquals(List.of(200), recipe(trait, IO.IN, List.of(500), false));
        assertEquals(0, trait.storage.getMana());
    }

    @Test
    void recipeContentsForAnIncompatibleDirectionComeBackUnchanged() {
        // With the handler set to IN only, an OUT call must return the very same list object it
        // was given.
        definition.setRecipeHandlerIO(IO.IN);
        var trait = trait();
        var contents = List.of(300);
        assertSame(contents, recipe(trait, IO.OUT, contents, false));
    }

    @Test
    @SuppressWarnings("unchecked")
    void neighboursSeeTheStorageThroughTheSidesIo() {
        definition.setCapabilityIO(Direction.DOWN, IO.IN);
        var trait = trait();
        var provider = (ICapabilityProviderTrait<IBlockMana>) trait.getCapabilityProviderTraits().get(0);
        var bottom = provider.getCapContent(provider.getCapabilityIO(Direction.DOWN));
        // The bottom side is IN only, so it accepts 400 but gives nothing back. The top side keeps
        // the default IO and gives out 100 of that 400.
        assertEquals(400, bottom.addMana(400));
        assertEquals(0, bottom.extractMana(100));
        var top = provider.getCapContent(provider.getCapabilityIO(Direction.UP));
        assertEquals(100, top.extractMana(100));
        assertInstanceOf(AsterRiskManaList.class, provider.mergeContents(List.of(bottom, top)));
    }

    @Test
    void autoIoPullsAndPushesOnlyWhenSwitchedOnAndThereIsMana() {
        var trait = trait();
        // Auto IO is null until it is enabled, and after that it is the definition's own object.
        // The calls with no block above, and then with a block that lacks the capability, must
        // move nothing.
        assertNull(trait.getAutoIO());
        definition.getAutoIO().setEnable(true);
        assertSame(definition.getAutoIO(), trait.getAutoIO());
        trait.handleAutoIO(pos, Direction.UP, IO.BOTH);
        level.setBlockEntity(pos.m_121945_(Direction.UP), new BlockEntity());
        trait.handleAutoIO(pos, Direction.UP, IO.BOTH);
        assertEquals(0, trait.storage.getMana());

        var neighbour = new AsterRiskManaStorage(1000, 1000, 1000, true, true);
        neighbour.setMana(600);
        placeNeighbour(neighbour);
        trait.handleAutoIO(pos, Direction.UP, IO.IN);
        // The pull drains all 600 from the neighbour, and the push then returns all 600 to it.
        assertEquals(600, trait.storage.getMana());
        trait.handleAutoIO(pos, Direction.UP, IO.OUT);
        assertEquals(600, neighbour.getMana());
    }

    @Test
    void autoIoPushTakesBackWhatTheNeighbourRefused() {
        definition.getAutoIO().setEnable(true);
        var trait = trait();
        trait.storage.setMana(500);
        // The first block refuses to receive and the second accepts only 100 per call. So 100 of
        // the 500 leaves the trait and the refused 400 ends up back in its storage.
        var refusing = new AsterRiskManaStorage(1000, 1000, 1000, false, true);
        var slow = new AsterRiskManaStorage(1000, 100, 1000, true, true);
        placeNeighbour(new AsterRiskManaList(new IBlockMana[]{refusing, slow}));
        trait.handleAutoIO(pos, Direction.UP, IO.OUT);
        assertEquals(100, slow.getMana());
        assertEquals(400, trait.storage.getMana());
    }

    @Test
    void uiShowsTheLiveStorageAndIgnoresOtherTraits() {
        var trait = trait();
        var ui = new WidgetGroup();
        definition.createTraitUITemplate(ui);
        var gauge = (ProgressWidget) ui.widgets.get(0);
        var text = (TextTextureWidget) ui.widgets.get(1);
        // Binding to a trait of another kind leaves the template's text as it was.
        definition.initTraitUI(new ITrait() {
        }, ui);
        assertEquals("0/0 mana", text.getText());
        definition.initTraitUI(trait, ui);
        // The mana is set after binding, so the gauge and text read the storage live: 2500 of the
        // default 10000 gives progress 0.25.
        trait.storage.setMana(2500);
        assertEquals(0.25, gauge.getProgress());
        assertEquals("Mana: 2500 / 10000", gauge.getHoverTips());
        assertEquals("2500/10000 mana", text.getText());
    }

    @Test
    void editorPreviewIsHalfFullAndIconFallsBackToVanilla() {
        var trait = trait();
        trait.onLoadingTraitInPreview();
        assertEquals(5000, trait.storage.getMana());
        // The icon is looked up on every call, so registering aster_risk:mana_battery changes the
        // very next result.
        assertSame(Items.f_151049_, ((ItemStackTexture) definition.getIcon()).item);
        var battery = new Item();
        ForgeRegistries.ITEMS.register(new ResourceLocation("aster_risk", "mana_battery"), battery);
        assertSame(battery, ((ItemStackTexture) definition.getIcon()).item);
    }

    @Test
    void everyStorageChangeNotifiesTheMachine() {
        var trait = trait();
        var changes = new int[1];
        trait.addChangedListener(() -> changes[0]++);
        recipe(trait, IO.OUT, List.of(100), false);
        trait.storage.extractMana(50);
        trait.storage.setMana(50);
        // The recipe adds 100 and the extract leaves 50, one change each. setMana(50) then sets
        // the same value, so it does not count.
        assertEquals(2, changes[0]);
    }
}
