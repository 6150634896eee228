// Stand-in for LDLib's ResourceTexture.
package com.lowdragmc.lowdraglib.gui.texture;

/**
 * An image area in fractions of the image, e.g. (0, 0.5, 1, 0.5) is its bottom half, tinted by
 * color (-1 is untinted).
 */
public class ResourceTexture implements IGuiTexture {
    public final String imageLocation;
    public final double offsetX;
    public final double offsetY;
    public final double imageWidth;
    public final double imageHeight;
    public int color = -1;

    public ResourceTexture(String imageLocation, double offsetX, double offsetY, double imageWidth, double imageHeight) {
        this.imageLocation = imageLocation;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public ResourceTexture copy() {
        return new ResourceTexture(imageLocation, offsetX, offsetY, imageWidth, imageHeight).setColor(color);
    }

    @Override
    public ResourceTexture setColor(int color) {
        this.color = color;
        return this;
    }
}
