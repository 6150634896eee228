// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

/**
 * Vanilla items; f_41852_ is air, f_151049_ is the icon used when Aster Risk's mana battery
 * is absent.
 */
public class Items {
    public static final Item f_41852_ = new Item();
    public static final Item f_151049_ = new Item();
}
