// Stand-in for LDLib's WidgetGroup.
package com.lowdragmc.lowdraglib.gui.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds child widgets in the order they were added.
 */
public class WidgetGroup extends Widget {
    public final List<Widget> widgets = new ArrayList<>();

    public WidgetGroup addWidget(Widget widget) {
        widgets.add(widget);
        return this;
    }
}
