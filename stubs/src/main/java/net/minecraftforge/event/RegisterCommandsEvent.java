// Stand-in for Forge's RegisterCommandsEvent, used only by the older unregistered handlers; the host does not post it.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterCommandsEvent extends Event {
    public abstract CommandDispatcher<CommandSourceStack> getDispatcher();
}
