// Stand-in for LDLib's @Persisted.
package com.lowdragmc.lowdraglib.syncdata.annotation;

/**
 * Marks a field saved with the machine; an ITagSerializable field goes through its serializeNBT.
 */
public @interface Persisted {
}
