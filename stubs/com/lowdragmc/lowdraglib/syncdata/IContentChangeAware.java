// Stand-in for LDLib's IContentChangeAware.
package com.lowdragmc.lowdraglib.syncdata;

/**
 * Runs the given callback whenever its contents change.
 */
public interface IContentChangeAware {
    void setOnContentsChanged(Runnable onContentsChanged);

    Runnable getOnContentsChanged();
}
