/*
 * Puts an IO direction in front of another mana handler. Reads, setters and tag serialization pass
 * straight through. Transfers and rate getters go through only when the direction supports that
 * side and the inner storage can also do it.
 */
package Fentaren.astermana.mbd;

import com.lowdragmc.mbd2.api.capability.recipe.IO;

import net.mcreator.asterrisk.mana.BlockManaCapability;
import net.minecraft.nbt.CompoundTag;

public class AsterRiskManaWrapper implements BlockManaCapability.IBlockMana {
    private final BlockManaCapability.IBlockMana storage;
    private final IO io;

    public AsterRiskManaWrapper(BlockManaCapability.IBlockMana storage, IO io) {
        this.storage = storage;
        this.io = io;
    }

    @Override
    public float getMana() {
        return storage.getMana();
    }

    @Override
    public void setMana(float mana) {
        // Setters bypass the direction check, so the amount can still be changed directly whatever
        // the IO.
        storage.setMana(mana);
    }

    @Override
    public float getMaxMana() {
        return storage.getMaxMana();
    }

    @Override
    public void setMaxMana(float maxMana) {
        storage.setMaxMana(maxMana);
    }

    @Override
    public float addMana(float amount) {
        // canReceive() includes the inner storage's own check, so a full inner storage returns 0
        // here without its addMana being called.
        return canReceive() ? storage.addMana(amount) : 0;
    }

    @Override
    public float extractMana(float amount) {
        return canExtract() ? storage.extractMana(amount) : 0;
    }

    @Override
    public boolean canReceive() {
        return io.support(IO.IN) && storage.canReceive();
    }

    @Override
    public boolean canExtract() {
        return io.support(IO.OUT) && storage.canExtract();
    }

    @Override
    public float getReceiveRate() {
        // Rates read as 0 when the direction or the inner storage blocks that side.
        return canReceive() ? storage.getReceiveRate() : 0;
    }

    @Override
    public float getExtractRate() {
        return canExtract() ? storage.getExtractRate() : 0;
    }

    @Override
    public CompoundTag serializeNBT() {
        return storage.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        storage.deserializeNBT(nbt);
    }
}
