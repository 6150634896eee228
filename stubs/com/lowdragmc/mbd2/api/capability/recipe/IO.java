// Stand-in for MBD2's IO.
package com.lowdragmc.mbd2.api.capability.recipe;

/**
 * IN, OUT, both or none; support says whether a setting allows a direction.
 */
public enum IO {
    IN, OUT, BOTH, NONE;

    /**
     * Each supports itself, and BOTH also supports IN and OUT: e.g. BOTH.support(IN) is true,
     * IN.support(BOTH) false.
     */
    public boolean support(IO io) {
        return io == this || this == BOTH && (io == IN || io == OUT);
    }
}
