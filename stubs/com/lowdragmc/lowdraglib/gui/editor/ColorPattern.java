// Stand-in for LDLib's ColorPattern.
package com.lowdragmc.lowdraglib.gui.editor;

/**
 * Named ARGB colours, e.g. LIGHT_BLUE for the mana gauge.
 */
public enum ColorPattern {
    LIGHT_BLUE(0xFF66CCFF);

    public final int color;

    ColorPattern(int color) {
        this.color = color;
    }
}
