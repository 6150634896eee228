// Stand-in for LDLib's ManagedFieldHolder.
package com.lowdragmc.lowdraglib.syncdata.field;

/**
 * Names the class whose @Persisted and @DescSynced fields LDLib manages.
 */
public class ManagedFieldHolder {
    public final Class<?> clazz;

    public ManagedFieldHolder(Class<?> clazz) {
        this.clazz = clazz;
    }
}
