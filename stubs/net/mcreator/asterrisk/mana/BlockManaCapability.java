// Stand-in for Aster Risk's BlockManaCapability.
package net.mcreator.asterrisk.mana;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;

/**
 * BLOCK_MANA is the capability a block exposes its mana through.
 */
public class BlockManaCapability {
    public static final Capability<IBlockMana> BLOCK_MANA = new Capability<>();

    /**
     * A block's mana; addMana and extractMana return the amount that really moved.
     */
    public interface IBlockMana {
        float getMana();

        void setMana(float mana);

        float getMaxMana();

        void setMaxMana(float maxMana);

        float addMana(float amount);

        float extractMana(float amount);

        boolean canReceive();

        boolean canExtract();

        float getReceiveRate();

        float getExtractRate();

        CompoundTag serializeNBT();

        void deserializeNBT(CompoundTag tag);
    }
}
