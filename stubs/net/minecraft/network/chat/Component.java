// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

/**
 * A piece of text; m_237113_ makes a literal one, e.g. "500/10000 mana".
 */
public interface Component {
    String getString();

    static Component m_237113_(String text) {
        return () -> text;
    }
}
