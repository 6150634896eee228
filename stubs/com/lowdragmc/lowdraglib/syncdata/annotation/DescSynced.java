// Stand-in for LDLib's @DescSynced.
package com.lowdragmc.lowdraglib.syncdata.annotation;

/**
 * Marks a field sent to clients; an ITagSerializable field goes through its serializeNBT.
 */
public @interface DescSynced {
}
