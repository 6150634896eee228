// Stand-in for LDLib's Widget.
package com.lowdragmc.lowdraglib.gui.widget;

import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;

/**
 * A UI element with an id that code finds it by, and a background.
 */
public class Widget {
    private String id = "";
    public IGuiTexture[] background = {};

    public String getId() {
        return id;
    }

    public Widget setId(String id) {
        this.id = id;
        return this;
    }

    public Widget setBackground(IGuiTexture... background) {
        this.background = background;
        return this;
    }
}
