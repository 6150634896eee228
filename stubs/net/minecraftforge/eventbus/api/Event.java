// Stand-in for Forge's Event.
package net.minecraftforge.eventbus.api;

/**
 * Base class of events; the bus that carries them is the served {@code net.neoforged:bus}.
 */
public class Event extends net.neoforged.bus.api.Event {
}
