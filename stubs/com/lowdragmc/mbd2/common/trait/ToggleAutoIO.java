// Stand-in for MBD2's ToggleAutoIO.
package com.lowdragmc.mbd2.common.trait;

/**
 * Auto IO with an on switch, off at first.
 */
public class ToggleAutoIO extends AutoIO {
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
