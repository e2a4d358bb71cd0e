// Stand-in for Minecraft's MinecraftServer: one world, its players, scoreboard, advancements and commands, and the game tick.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.ArrayList;

import net.minecraft.class_2168;
import net.minecraft.class_269;
import net.minecraft.class_2989;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 world = new class_3218(this);
    private final class_3324 players = new class_3324();
    private final class_269 scoreboard = new class_269();
    private final class_2989 advancements = new class_2989();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_3218 method_30002() {
        return world;
    }

    public class_3324 method_3760() {
        return players;
    }

    public class_3324 m_6846_() {
        return players;
    }

    public class_269 method_3845() {
        return scoreboard;
    }

    public class_2989 method_3851() {
        return advancements;
    }

    public CommandDispatcher<class_2168> dispatcher() {
        return dispatcher;
    }

    /** World time +1; per player: effects and cooldowns count down, then PLAYER_POST; then SERVER_POST; then the client's tick. */
    public void tick() {
        world.tickTime();
        for (class_3222 player : new ArrayList<>(players.method_14571())) {
            player.tickEffects();
            player.method_7357().tick();
            TickEvent.PLAYER_POST.invoker().tick(player);
        }
        TickEvent.SERVER_POST.invoker().tick(this);
        // The client's tick runs inside the server's tick here, while in Minecraft the client
        // ticks on its own loop.
        ClientTickEvent.CLIENT_POST.invoker().tick(class_310.method_1551());
    }
}
