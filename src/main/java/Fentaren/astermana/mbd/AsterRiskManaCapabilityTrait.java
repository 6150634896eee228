/*
 * Adds an MBD2 machine trait that holds Aster Risk mana in one storage and offers it three ways:
 * to recipes through the nested recipe handler, to other blocks through the BLOCK_MANA capability
 * provider, and to auto IO, which pulls from or pushes to the adjacent block each time
 * handleAutoIO is called. The storage is built from the definition's capacity, rates and flags,
 * and every change to it notifies the trait's listeners. Both nested helpers read the same storage
 * field, so recipe and capability transfers see each other's effects.
 */
package Fentaren.astermana.mbd;

import com.lowdragmc.lowdraglib.syncdata.annotation.DescSynced;
import com.lowdragmc.lowdraglib.syncdata.annotation.Persisted;
import com.lowdragmc.lowdraglib.syncdata.field.ManagedFieldHolder;
import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.api.capability.recipe.IRecipeHandlerTrait;
import com.lowdragmc.mbd2.api.recipe.MBDRecipe;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.AutoIO;
import com.lowdragmc.mbd2.common.trait.IAutoIOTrait;
import com.lowdragmc.mbd2.common.trait.ICapabilityProviderTrait;
import com.lowdragmc.mbd2.common.trait.RecipeHandlerTrait;
import com.lowdragmc.mbd2.common.trait.SimpleCapabilityTrait;

import java.util.List;

import net.mcreator.asterrisk.mana.BlockManaCapability;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class AsterRiskManaCapabilityTrait extends SimpleCapabilityTrait implements IAutoIOTrait {
    /**
     * Returned by getFieldHolder so the sync system can find the annotated storage field of this
     * class.
     */
    public static final ManagedFieldHolder MANAGED_FIELD_HOLDER = new ManagedFieldHolder(AsterRiskManaCapabilityTrait.class);

    /**
     * Saved with the machine and synced to clients; being final, the storage object is never
     * replaced, only its contents change.
     */
    @Persisted
    @DescSynced
    public final AsterRiskManaStorage storage;
    /**
     * Both helpers keep a reference back to this trait and read its storage when called, so they
     * always act on the current contents.
     */
    private final ManaRecipeHandler recipeHandler = new ManaRecipeHandler(this);
    private final ManaCapabilityProvider manaCapabilityProvider = new ManaCapabilityProvider(this);

    public AsterRiskManaCapabilityTrait(MBDMachine machine, AsterRiskManaCapabilityTraitDefinition definition) {
        super(machine, definition);
        // Relies on super having stored the definition first, because createStorage reads
        // capacity, rates and flags through getDefinition.
        this.storage = createStorage();
        // Every change to stored mana, whether from recipes, neighbours or auto IO, reaches the
        // trait's listeners.
        this.storage.setOnContentsChanged(this::notifyListeners);
    }

    @Override
    public ManagedFieldHolder getFieldHolder() {
        return MANAGED_FIELD_HOLDER;
    }

    @Override
    public AsterRiskManaCapabilityTraitDefinition getDefinition() {
        return (AsterRiskManaCapabilityTraitDefinition) super.getDefinition();
    }

    @Override
    public void onLoadingTraitInPreview() {
        // The preview shows a half-full gauge: a capacity of 10000 gives 5000 mana.
        storage.setMana(storage.getMaxMana() / 2f);
    }

    @Override
    public List<IRecipeHandlerTrait<?>> getRecipeHandlerTraits() {
        return List.of(recipeHandler);
    }

    @Override
    public List<ICapabilityProviderTrait<?>> getCapabilityProviderTraits() {
        return List.of(manaCapabilityProvider);
    }

    @Override
    public AutoIO getAutoIO() {
        // Returning null tells the framework that auto IO is off while the toggle is disabled.
        return getDefinition().getAutoIO().isEnable() ? getDefinition().getAutoIO() : null;
    }

    @Override
    public void handleAutoIO(BlockPos pos, Direction side, IO io) {
        var level = getMachine().getLevel();
        var adjacent = level.m_7702_(pos.m_121945_(side));
        // A null neighbour, or one without the mana capability on the facing side, ends the call
        // with nothing moved.
        if (adjacent == null) {
            return;
        }

        var handler = adjacent.getCapability(BlockManaCapability.BLOCK_MANA, side.m_122424_()).resolve();
        if (handler.isEmpty()) {
            return;
        }

        var other = handler.get();
        // When io supports both directions, the pull runs before the push in the same call.
        if (io.support(IO.IN)) {
            pullMana(other);
        }
        if (io.support(IO.OUT)) {
            pushMana(other);
        }
    }

    private AsterRiskManaStorage createStorage() {
        AsterRiskManaCapabilityTraitDefinition definition = getDefinition();
        return new AsterRiskManaStorage(
                definition.getCapacity(),
                definition.getReceiveRate(),
                definition.getExtractRate(),
                definition.isCanReceive(),
                definition.isCanExtract()
        );
    }

    private void pullMana(BlockManaCapability.IBlockMana other) {
        if (!storage.canReceive() || !other.canExtract()) {
            return;
        }

        // The request is capped by free space and by the receive rate: capacity 10000, mana 9500
        // and rate 1000 give space 500 and a request of 500, while a full storage gives 0 and
        // returns early.
        float space = storage.getMaxMana() - storage.getMana();
        float request = Math.min(space, storage.getReceiveRate());
        if (request <= 0f) {
            return;
        }

        // Only what the neighbour actually gives up is added, so a partial extraction is recorded
        // exactly.
        float extracted = other.extractMana(request);
        if (extracted > 0f) {
            storage.addMana(extracted);
        }
    }

    private void pushMana(BlockManaCapability.IBlockMana other) {
        if (!storage.canExtract() || !other.canReceive()) {
            return;
        }

        // The push is capped by four limits: with 800 stored, extract rate 1000, 300 free in the
        // neighbour and a neighbour receive rate of 200, the request is 200.
        float otherSpace = other.getMaxMana() - other.getMana();
        float request = Math.min(Math.min(storage.getMana(), storage.getExtractRate()), otherSpace);
        request = Math.min(request, other.getReceiveRate());
        if (request <= 0f) {
            return;
        }

        // Extracting first bounds the offer by what this storage really gave up, which may be less
        // than the request.
        float extracted = storage.extractMana(request);
        if (extracted <= 0f) {
            return;
        }

        // Return whatever the neighbour refused
        float accepted = other.addMana(extracted);
        if (accepted < extracted) {
            storage.addMana(extracted - accepted);
        }
    }

    /**
     * Turns recipe mana amounts, held as Integer lists, into float transfers on the shared
     * storage.
     */
    private static class ManaRecipeHandler extends RecipeHandlerTrait<Integer> {
        private final AsterRiskManaCapabilityTrait trait;

        private ManaRecipeHandler(AsterRiskManaCapabilityTrait trait) {
            super(trait, AsterRiskManaRecipeCapability.CAP);
            this.trait = trait;
        }

        @Override
        public List<Integer> handleRecipeInner(IO io, MBDRecipe recipe, List<Integer> contents, String slotName, boolean simulate) {
            // An IO direction that this handler does not support leaves every amount unconsumed.
            if (!compatibleWith(io)) {
                return contents;
            }

            // All entries are summed and moved as one amount: contents [300, 200] move as 500.
            int amount = contents.stream().mapToInt(Integer::intValue).sum();
            // Simulation works on a copy, so checking a recipe never changes the real mana.
            AsterRiskManaStorage targetStorage = simulate ? trait.storage.copy() : trait.storage;
            float moved;
            // Recipe inputs draw mana out of the storage; outputs put mana in.
            if (io == IO.IN) {
                moved = targetStorage.extractMana(amount);
            } else {
                moved = targetStorage.addMana(amount);
            }
            // The moved float is rounded. If 450 of 500 moves, List.of(50) comes back as the unmet
            // part; if all of it moves, null signals that nothing is left over.
            int left = amount - Math.round(moved);
            return left > 0 ? List.of(left) : null;
        }
    }

    /**
     * Serves BLOCK_MANA to other blocks per side, taking each side's IO from the trait.
     */
    private static class ManaCapabilityProvider implements ICapabilityProviderTrait<BlockManaCapability.IBlockMana> {
        private final AsterRiskManaCapabilityTrait trait;

        private ManaCapabilityProvider(AsterRiskManaCapabilityTrait trait) {
            this.trait = trait;
        }

        @Override
        public IO getCapabilityIO(Direction side) {
            return trait.getCapabilityIO(side);
        }

        @Override
        public Capability<? super BlockManaCapability.IBlockMana> getCapability() {
            return BlockManaCapability.BLOCK_MANA;
        }

        @Override
        public BlockManaCapability.IBlockMana getCapContent(IO io) {
            // Each request gets a new wrapper over the same storage, tagged with the requested IO.
            return new AsterRiskManaWrapper(trait.storage, io);
        }

        @Override
        public BlockManaCapability.IBlockMana mergeContents(List<BlockManaCapability.IBlockMana> contents) {
            // The per-side contents are combined into one list, whose order decides which storage
            // fills and drains first.
            return new AsterRiskManaList(contents.toArray(new BlockManaCapability.IBlockMana[0]));
        }
    }
}
