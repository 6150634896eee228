// Stand-in for LDLib's @NumberRange.
package com.lowdragmc.lowdraglib.gui.editor.annotation;

/**
 * Lowest and highest value, e.g. {1, Integer.MAX_VALUE}.
 */
public @interface NumberRange {
    double[] range();
}
