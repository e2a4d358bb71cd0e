// Stand-in for Forge's TickEvent.PlayerTickEvent, used only by the older unregistered handlers; the host does not post it.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class TickEvent extends Event {
    public Phase phase;

    public enum Phase {
        START, END
    }

    public abstract static class PlayerTickEvent extends TickEvent {
        public Player player;
    }
}
