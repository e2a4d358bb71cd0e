// Stand-in for Architectury's ClientTickEvent.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;

import net.minecraft.class_310;

public interface ClientTickEvent<T> {
    Event<Client> CLIENT_POST = new Event<>(Client.class);

    void tick(T instance);

    interface Client extends ClientTickEvent<class_310> {
    }
}
