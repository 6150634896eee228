// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.neoforged.bus.api.BusBuilder;

/**
 * The loading context of the mod being constructed; its mod bus is where the host posts the
 * registry events.
 */
public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();

    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
    private final IEventBus modEventBus = new IEventBus() {
        @Override
        public <T extends Event> void addListener(Consumer<T> listener) {
            bus.addListener(listener);
        }

        @Override
        public <T extends Event> T post(T event) {
            return bus.post(event);
        }
    };

    public static FMLJavaModLoadingContext get() {
        return CONTEXT;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
