/*
 * Presents several mana storages as one. Totals and rates are sums, and each capability flag is
 * true if any member allows that direction. Transfers walk the array in order, with each member
 * taking or giving what it can of the remainder. The array is kept as given, so its order decides
 * which storage fills or drains first.
 */
package Fentaren.astermana.mbd;

import net.mcreator.asterrisk.mana.BlockManaCapability;
import net.minecraft.nbt.CompoundTag;

public class AsterRiskManaList implements BlockManaCapability.IBlockMana {
    private final BlockManaCapability.IBlockMana[] storages;

    public AsterRiskManaList(BlockManaCapability.IBlockMana[] storages) {
        this.storages = storages;
    }

    @Override
    public float getMana() {
        float total = 0;
        for (var storage : storages) {
            total += storage.getMana();
        }
        return total;
    }

    @Override
    public void setMana(float mana) {
        // Negative input counts as 0. Mana fills members in order up to each maximum, so 250 over
        // maxima of 100 and 200 gives 100 and 150, and any amount beyond the total maximum is not
        // stored.
        float remaining = Math.max(0, mana);
        for (var storage : storages) {
            float stored = Math.min(storage.getMaxMana(), remaining);
            storage.setMana(stored);
            remaining -= stored;
        }
    }

    @Override
    public float getMaxMana() {
        float total = 0;
        for (var storage : storages) {
            total += storage.getMaxMana();
        }
        return total;
    }

    @Override
    public void setMaxMana(float maxMana) {
        if (storages.length == 0) {
            return;
        }

        // Splits the maximum evenly: 300 over two storages gives 150 each. An empty array returns
        // early, which avoids dividing by zero.
        float each = maxMana / storages.length;
        for (var storage : storages) {
            storage.setMaxMana(each);
        }
    }

    @Override
    public float addMana(float amount) {
        float inserted = 0;
        for (var storage : storages) {
            // Stops once the request is met, and each member is asked only for the shortfall: for
            // 500, with the first member taking 300, the second is asked for 200.
            if (inserted >= amount) {
                break;
            }
            inserted += storage.addMana(amount - inserted);
        }
        return inserted;
    }

    @Override
    public float extractMana(float amount) {
        float extracted = 0;
        for (var storage : storages) {
            if (extracted >= amount) {
                break;
            }
            // Drains in the same order as addMana, asking each member only for what is still owed.
            extracted += storage.extractMana(amount - extracted);
        }
        return extracted;
    }

    @Override
    public boolean canReceive() {
        for (var storage : storages) {
            if (storage.canReceive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canExtract() {
        for (var storage : storages) {
            if (storage.canExtract()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float getReceiveRate() {
        float total = 0;
        for (var storage : storages) {
            total += storage.getReceiveRate();
        }
        return total;
    }

    @Override
    public float getExtractRate() {
        float total = 0;
        for (var storage : storages) {
            total += storage.getExtractRate();
        }
        return total;
    }

    @Override
    public CompoundTag serializeNBT() {
        return new CompoundTag();
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
    }
}
