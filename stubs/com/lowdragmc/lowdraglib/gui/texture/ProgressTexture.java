// Stand-in for LDLib's ProgressTexture.
package com.lowdragmc.lowdraglib.gui.texture;

/**
 * The empty area, with the filled area drawn over it up to the progress.
 */
public class ProgressTexture implements IGuiTexture {
    public final IGuiTexture emptyBarArea;
    public final IGuiTexture filledBarArea;

    public ProgressTexture(IGuiTexture emptyBarArea, IGuiTexture filledBarArea) {
        this.emptyBarArea = emptyBarArea;
        this.filledBarArea = filledBarArea;
    }
}
