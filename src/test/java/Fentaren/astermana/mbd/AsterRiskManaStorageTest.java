/*
 * Tests the mana storage's limits, rates, change callback and NBT, the IO wrapper around a
 * storage, and the list that spreads mana over several storages.
 */
package Fentaren.astermana.mbd;

import static org.junit.jupiter.api.Assertions.*;

import com.lowdragmc.mbd2.api.capability.recipe.IO;

import net.mcreator.asterrisk.mana.BlockManaCapability.IBlockMana;
import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.Test;

/**
 * The rules of the mana handlers: the storage, the IO wrapper and the list.
 */
class AsterRiskManaStorageTest {
    @Test
    void limitsHoldOnEveryPath() {
        // Max 0 becomes 1, and rates -1 and -2 become 0.
        var broken = new AsterRiskManaStorage(0, -1, -2, true, true);
        assertEquals(1, broken.getMaxMana());
        assertEquals(0, broken.getReceiveRate());
        assertEquals(0, broken.getExtractRate());
        var storage = new AsterRiskManaStorage(100, 100, 100, true, true);
        storage.setMana(-5);
        assertEquals(0, storage.getMana());
        storage.setMana(80);
        // Lowering the max to 50 pulls the stored 80 down to 50.
        storage.setMaxMana(50);
        assertEquals(50, storage.getMana());
    }

    @Test
    void addsAndExtractsAreLimitedByRateAndRoom() {
        var storage = new AsterRiskManaStorage(100, 20, 30, true, true);
        // The receive rate 20 caps an add of 30. At 95 of 100 only 5 units of room are left, and
        // the extract rate 30 caps a take of 50.
        assertEquals(20, storage.addMana(30));
        storage.setMana(95);
        assertEquals(5, storage.addMana(30));
        assertEquals(30, storage.extractMana(50));
        assertEquals(0, new AsterRiskManaStorage(100, 20, 30, false, true).addMana(10));
    }

    @Test
    void canReceiveAndCanExtractAreStricterThanTheFlags() {
        // A receive rate of 0 blocks receiving even with the flag set, and an empty storage cannot
        // extract. A full storage can extract but cannot receive.
        var storage = new AsterRiskManaStorage(100, 0, 10, true, true);
        assertFalse(storage.canReceive());
        assertFalse(storage.canExtract());
        var full = new AsterRiskManaStorage(100, 10, 10, true, true);
        full.setMana(100);
        assertFalse(full.canReceive());
        assertTrue(full.canExtract());
    }

    @Test
    void listenerFiresOnlyOnARealChange() {
        var storage = new AsterRiskManaStorage(100, 100, 100, true, true);
        var changes = new int[1];
        storage.setOnContentsChanged(() -> changes[0]++);
        // Setting the same value, extracting from empty, and loading an equal state all change
        // nothing. 60 followed by a max of 50 makes two real changes.
        storage.setMana(0);
        storage.extractMana(10);
        storage.deserializeNBT(new AsterRiskManaStorage(100, 100, 100, true, true).serializeNBT());
        assertEquals(0, changes[0]);
        storage.setMana(60);
        storage.setMaxMana(50);
        assertEquals(2, changes[0]);
    }

    @Test
    void nbtRoundTripsAndFallsBackWhenKeysAreAbsent() {
        var saved = new AsterRiskManaStorage(500, 10, 20, false, true);
        saved.setMana(300);
        var loaded = new AsterRiskManaStorage(100, 1, 1, true, false);
        loaded.deserializeNBT(saved.serializeNBT());
        assertEquals(300, loaded.getMana());
        assertEquals(20, loaded.getExtractRate());
        assertFalse(loaded.canReceive());
        // With an empty tag the mana goes back to 0 while the max of 500 from the previous load
        // stays.
        loaded.deserializeNBT(new CompoundTag());
        assertEquals(0, loaded.getMana());
        assertEquals(500, loaded.getMaxMana());
        loaded.setMana(10);
        assertTrue(loaded.canReceive());
        var tag = new CompoundTag();
        // Max -3 is clamped to 1, and the stored 9 is then clamped to that 1.
        tag.m_128350_("maxMana", -3);
        tag.m_128350_("mana", 9);
        loaded.deserializeNBT(tag);
        assertEquals(1, loaded.getMana());
    }

    @Test
    void wrapperMovesNothingTheIoDoesNotAllow() {
        var storage = new AsterRiskManaStorage(100, 10, 10, true, true);
        storage.setMana(50);
        var inOnly = new AsterRiskManaWrapper(storage, IO.IN);
        // The IN-only wrapper extracts nothing, reports an extract rate of 0, and leaves the inner
        // storage's 50 untouched.
        assertEquals(0, inOnly.extractMana(10));
        assertEquals(0, inOnly.getExtractRate());
        assertEquals(50, storage.getMana());
    }

    @Test
    void listFillsInOrderAndSplitsMaxEvenly() {
        var first = new AsterRiskManaStorage(1000, 2000, 2000, true, true);
        var second = new AsterRiskManaStorage(1000, 2000, 2000, true, true);
        var list = new AsterRiskManaList(new IBlockMana[]{first, second});
        // 1500 fills the first storage to 1000 and puts 500 in the second. Taking 1200 empties the
        // first and leaves 300 in the second. An add fills the first again, and a max of 3000 is
        // split as 1500 for each.
        list.setMana(1500);
        assertEquals(500, second.getMana());
        assertEquals(1200, list.extractMana(1200));
        assertEquals(300, second.getMana());
        assertEquals(1500, list.addMana(1500));
        assertEquals(1000, first.getMana());
        list.setMaxMana(3000);
        assertEquals(1500, second.getMaxMana());
    }
}
