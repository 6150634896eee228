// Stand-in for LDLib's ItemStackTexture.
package com.lowdragmc.lowdraglib.gui.texture;

import net.minecraft.world.item.Item;

/**
 * Draws the given item, e.g. as a trait's icon in the editor.
 */
public class ItemStackTexture implements IGuiTexture {
    public final Item item;

    public ItemStackTexture(Item item) {
        this.item = item;
    }
}
