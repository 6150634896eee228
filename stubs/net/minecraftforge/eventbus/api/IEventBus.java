// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * An event bus. addListener takes the event type from the listener's parameter, e.g.
 * {@code bus.addListener(this::onRegister)} hears every posted {@code MBDRegistryEvent.TraitType}.
 */
public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> T post(T event);
}
