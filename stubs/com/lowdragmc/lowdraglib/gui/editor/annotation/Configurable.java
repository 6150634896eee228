// Stand-in for LDLib's @Configurable.
package com.lowdragmc.lowdraglib.gui.editor.annotation;

/**
 * An editor setting: its translation key, tooltip keys, and whether it opens as a sub-section.
 */
public @interface Configurable {
    String name();

    String[] tips() default {};

    boolean subConfigurable() default false;
}
