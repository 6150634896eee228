/*
 * Holds a float mana amount with a capacity, per-call receive and extract limits, and on/off flags
 * for each direction, and keeps the amount clamped between zero and capacity. Any change to the
 * amount, from a setter or a transfer, fires one replaceable change callback. The same fields are
 * written to and read back from a CompoundTag. copy() builds an independent storage with the same
 * settings and amount.
 */
package Fentaren.astermana.mbd;

import com.lowdragmc.lowdraglib.syncdata.IContentChangeAware;
import com.lowdragmc.lowdraglib.syncdata.ITagSerializable;

import net.mcreator.asterrisk.mana.BlockManaCapability;
import net.minecraft.nbt.CompoundTag;

public class AsterRiskManaStorage implements BlockManaCapability.IBlockMana, ITagSerializable<CompoundTag>, IContentChangeAware {
    private float mana;
    private float maxMana;
    private float receiveRate;
    private float extractRate;
    private boolean canReceive;
    private boolean canExtract;
    /**
     * Change listener; starts as a no-op and is never null, so every mutator can call it directly.
     */
    private Runnable onContentsChanged = () -> {
    };

    public AsterRiskManaStorage(float maxMana, float receiveRate, float extractRate, boolean canReceive, boolean canExtract) {
        this(maxMana, receiveRate, extractRate, canReceive, canExtract, 0);
    }

    /**
     * Shared by the public constructor (amount 0) and copy(); inputs are normalised the same way
     * as in the setters.
     */
    private AsterRiskManaStorage(float maxMana, float receiveRate, float extractRate, boolean canReceive, boolean canExtract, float mana) {
        // Capacity has a floor of 1, so the clamp range [0, maxMana] is never empty.
        this.maxMana = Math.max(1, maxMana);
        this.receiveRate = Math.max(0, receiveRate);
        this.extractRate = Math.max(0, extractRate);
        this.canReceive = canReceive;
        this.canExtract = canExtract;
        this.mana = clamp(mana, 0, this.maxMana);
    }

    public AsterRiskManaStorage copy() {
        return new AsterRiskManaStorage(maxMana, receiveRate, extractRate, canReceive, canExtract, mana);
    }

    @Override
    public float getMana() {
        return mana;
    }

    @Override
    public void setMana(float mana) {
        var oldMana = this.mana;
        this.mana = clamp(mana, 0, maxMana);
        // The listener fires only on a real change: with maxMana 100 and mana already 100,
        // setMana(150) clamps to 100 and stays silent.
        if (oldMana != this.mana) {
            onContentsChanged.run();
        }
    }

    @Override
    public float getMaxMana() {
        return maxMana;
    }

    @Override
    public void setMaxMana(float maxMana) {
        this.maxMana = Math.max(1, maxMana);
        // Re-clamps the current amount against the new capacity, so shrinking 100 to 40 with mana
        // 70 cuts it to 40 and notifies.
        setMana(mana);
    }

    @Override
    public float addMana(float amount) {
        // Only the flag is checked here, not the fuller canReceive() test; an exhausted rate or
        // full storage still ends up returning 0.
        if (!canReceive || amount <= 0) return 0;
        // The smallest of request, rate and free space wins: amount 50, rate 20, mana 90 of 100
        // inserts 10.
        var inserted = Math.min(amount, Math.min(receiveRate, maxMana - mana));
        if (inserted > 0) {
            mana += inserted;
            onContentsChanged.run();
        }
        return inserted;
    }

    @Override
    public float extractMana(float amount) {
        if (!canExtract || amount <= 0) return 0;
        // Bounded by request, rate and current amount: amount 30, rate 20, mana 5 extracts 5.
        var extracted = Math.min(amount, Math.min(extractRate, mana));
        if (extracted > 0) {
            mana -= extracted;
            onContentsChanged.run();
        }
        return extracted;
    }

    @Override
    public boolean canReceive() {
        // Unlike the flag alone, this also reports false when the storage is full or the rate is
        // zero.
        return canReceive && mana < maxMana && receiveRate > 0;
    }

    @Override
    public boolean canExtract() {
        return canExtract && mana > 0 && extractRate > 0;
    }

    @Override
    public float getReceiveRate() {
        return receiveRate;
    }

    @Override
    public float getExtractRate() {
        return extractRate;
    }

    @Override
    public CompoundTag serializeNBT() {
        var tag = new CompoundTag();
        tag.m_128350_("mana", mana);
        tag.m_128350_("maxMana", maxMana);
        tag.m_128350_("receiveRate", receiveRate);
        tag.m_128350_("extractRate", extractRate);
        tag.m_128379_("canReceive", canReceive);
        tag.m_128379_("canExtract", canExtract);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // When the check on a key fails, the capacity and rate lines keep their current values.
        maxMana = tag.m_128441_("maxMana") ? Math.max(1, tag.m_128457_("maxMana")) : maxMana;
        receiveRate = tag.m_128441_("receiveRate") ? Math.max(0, tag.m_128457_("receiveRate")) : receiveRate;
        extractRate = tag.m_128441_("extractRate") ? Math.max(0, tag.m_128457_("extractRate")) : extractRate;
        // If the check on the flag's key fails, the flag becomes true.
        canReceive = !tag.m_128441_("canReceive") || tag.m_128471_("canReceive");
        canExtract = !tag.m_128441_("canExtract") || tag.m_128471_("canExtract");
        // Read after maxMana so the amount is clamped against the capacity just loaded.
        mana = clamp(tag.m_128457_("mana"), 0, maxMana);
    }

    public void setOnContentsChanged(Runnable runnable) {
        // A null argument is replaced by a no-op to keep the never-null rule.
        onContentsChanged = runnable == null ? () -> {
        } : runnable;
    }

    public Runnable getOnContentsChanged() {
        return onContentsChanged;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
