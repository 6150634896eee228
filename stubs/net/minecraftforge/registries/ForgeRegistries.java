// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Registries by id; the host registers items as the mods that own them would.
 */
public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>(Items.f_41852_);

    /**
     * One defaulted registry, e.g. ITEMS.getValue(aster_risk:mana_battery) is air until that
     * item is registered.
     */
    public static class Registry<T> {
        private final Map<ResourceLocation, T> entries = new HashMap<>();
        private final T defaultValue;

        public Registry(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        public T getValue(ResourceLocation id) {
            return entries.getOrDefault(id, defaultValue);
        }

        public void register(ResourceLocation id, T value) {
            entries.put(id, value);
        }
    }
}
