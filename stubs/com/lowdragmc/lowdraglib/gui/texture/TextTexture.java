// Stand-in for LDLib's TextTexture.
package com.lowdragmc.lowdraglib.gui.texture;

/**
 * Text style, e.g. with a drop shadow.
 */
public class TextTexture implements IGuiTexture {
    public boolean dropShadow;

    public TextTexture setDropShadow(boolean dropShadow) {
        this.dropShadow = dropShadow;
        return this;
    }
}
