// Stand-in for LDLib's @LDLRegister.
package com.lowdragmc.lowdraglib.gui.editor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name a class is registered and looked up by, e.g. "aster_risk_mana_storage".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LDLRegister {
    String name();

    String group();

    int priority() default 0;
}
