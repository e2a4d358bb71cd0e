// Stand-in for Forge's LivingDamageEvent, used only by the older unregistered handlers; the host does not post it.
package net.minecraftforge.event.entity.living;

import net.minecraft.class_1309;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingDamageEvent extends Event {
    public abstract class_1309 getEntityLiving();

    public abstract float getAmount();
}
