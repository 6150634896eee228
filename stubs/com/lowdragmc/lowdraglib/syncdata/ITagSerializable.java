// Stand-in for LDLib's ITagSerializable.
package com.lowdragmc.lowdraglib.syncdata;

/**
 * Saves to and loads from a tag, e.g. a CompoundTag.
 */
public interface ITagSerializable<T> {
    T serializeNBT();

    void deserializeNBT(T tag);
}
