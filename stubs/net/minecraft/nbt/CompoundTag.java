// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores floats and booleans by key; a getter of a missing key gives 0 or false.
 */
public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128350_(String key, float value) {
        tags.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, value);
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public float m_128457_(String key) {
        return tags.get(key) instanceof Float value ? value : 0f;
    }

    public boolean m_128471_(String key) {
        return tags.get(key) instanceof Boolean value && value;
    }
}
