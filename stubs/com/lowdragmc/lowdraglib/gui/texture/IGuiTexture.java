// Stand-in for LDLib's IGuiTexture.
package com.lowdragmc.lowdraglib.gui.texture;

/**
 * A texture; one that has no colour of its own ignores setColor.
 */
public interface IGuiTexture {
    IGuiTexture EMPTY = new IGuiTexture() {
    };

    default IGuiTexture copy() {
        return this;
    }

    default IGuiTexture setColor(int color) {
        return this;
    }
}
