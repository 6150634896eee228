// Stand-in for MBD2's WidgetUtils.
package com.lowdragmc.mbd2.utils;

import java.util.function.Consumer;
import java.util.regex.Pattern;

import com.lowdragmc.lowdraglib.gui.widget.Widget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;

/**
 * Widget look-ups for binding a trait to its UI.
 */
public class WidgetUtils {
    /**
     * Runs action on each widget in group, at any depth, of the given class whose id contains a
     * match of idRegex: e.g. "ui_trait" matches "ui_trait_text", and "^ui_trait$" does not.
     */
    public static <T extends Widget> void widgetByIdForEach(WidgetGroup group, String idRegex, Class<T> clazz, Consumer<T> action) {
        var pattern = Pattern.compile(idRegex);
        for (var widget : group.widgets) {
            if (clazz.isInstance(widget) && pattern.matcher(widget.getId()).find()) {
                action.accept(clazz.cast(widget));
            }
            if (widget instanceof WidgetGroup child) {
                widgetByIdForEach(child, idRegex, clazz, action);
            }
        }
    }
}
