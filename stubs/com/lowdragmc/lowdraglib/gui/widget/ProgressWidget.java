// Stand-in for LDLib's ProgressWidget.
package com.lowdragmc.lowdraglib.gui.widget;

import java.util.function.DoubleSupplier;
import java.util.function.Function;

import com.lowdragmc.lowdraglib.gui.texture.ProgressTexture;

/**
 * A bar filled to the supplied progress (0 to 1), with hover text made from that progress.
 */
public class ProgressWidget extends Widget {
    /**
     * Loops from 0 to 1 every two seconds, as a recipe viewer animates a gauge.
     */
    public static final DoubleSupplier JEIProgress = () -> System.currentTimeMillis() % 2000 / 2000.0;

    public final ProgressTexture progressTexture;
    private DoubleSupplier progressSupplier;
    private Function<Double, String> dynamicHoverTips = progress -> "";

    public ProgressWidget(DoubleSupplier progressSupplier, int x, int y, int width, int height, ProgressTexture progressTexture) {
        this.progressSupplier = progressSupplier;
        this.progressTexture = progressTexture;
    }

    public ProgressWidget setProgressSupplier(DoubleSupplier progressSupplier) {
        this.progressSupplier = progressSupplier;
        return this;
    }

    public ProgressWidget setDynamicHoverTips(Function<Double, String> dynamicHoverTips) {
        this.dynamicHoverTips = dynamicHoverTips;
        return this;
    }

    public double getProgress() {
        return progressSupplier.getAsDouble();
    }

    public String getHoverTips() {
        return dynamicHoverTips.apply(getProgress());
    }
}
