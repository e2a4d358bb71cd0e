// Stand-in for Forge's IEventBus, as a plain class: each posted event goes to the listeners that take its type.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** The listener's event type is read from the lambda, as Forge does. */
    public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.add(event -> {
            if (type.isInstance(event)) {
                listener.accept((T) type.cast(event));
            }
        });
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        // Unlike Forge, later listeners still run after an event is cancelled.
        listeners.forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }
}
