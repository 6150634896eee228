// Stand-in for LDLib's TextTextureWidget.
package com.lowdragmc.lowdraglib.gui.widget;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.lowdragmc.lowdraglib.gui.texture.TextTexture;
import net.minecraft.network.chat.Component;

/**
 * Shows fixed text, or text taken from a supplier each time it is drawn.
 */
public class TextTextureWidget extends Widget {
    public final TextTexture textTexture = new TextTexture();
    private Supplier<Component> text = () -> Component.m_237113_("");

    /**
     * This stub ignores the position and size, while LDLib's widget keeps them.
     */
    public TextTextureWidget(int x, int y, int width, int height) {
    }

    public TextTextureWidget setText(String text) {
        return setText(() -> Component.m_237113_(text));
    }

    public TextTextureWidget setText(Supplier<Component> text) {
        this.text = text;
        return this;
    }

    public TextTextureWidget textureStyle(Consumer<TextTexture> style) {
        style.accept(textTexture);
        return this;
    }

    public String getText() {
        return text.get().getString();
    }
}
