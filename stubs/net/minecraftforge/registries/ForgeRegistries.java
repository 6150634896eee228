// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Registries by id; the host registers items as the mods that own them would.
 */
public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();

    /**
     * One registry, e.g. ITEMS.getValue(aster_risk:mana_battery) is null until that item is
     * registered.
     */
    public static class Registry<T> {
        private final Map<ResourceLocation, T> entries = new HashMap<>();

        public T getValue(ResourceLocation id) {
            return entries.get(id);
        }

        public void register(ResourceLocation id, T value) {
            entries.put(id, value);
        }
    }
}
