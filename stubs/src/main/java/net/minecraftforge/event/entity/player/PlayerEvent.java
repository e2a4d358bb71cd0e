// Stand-in for Forge's PlayerEvent login and logout, used only by the older unregistered handlers; the host does not post them.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class PlayerEvent extends Event {
    public abstract Player getPlayer();

    public abstract static class PlayerLoggedInEvent extends PlayerEvent {
    }

    public abstract static class PlayerLoggedOutEvent extends PlayerEvent {
    }
}
