// Stand-in for Architectury's TickEvent: the player and server ticks.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;

import net.minecraft.class_1657;
import net.minecraft.server.MinecraftServer;

public interface TickEvent<T> {
    Event<Player> PLAYER_POST = new Event<>(Player.class);
    Event<Server> SERVER_POST = new Event<>(Server.class);

    void tick(T instance);

    interface Player extends TickEvent<class_1657> {
    }

    interface Server extends TickEvent<MinecraftServer> {
    }
}
