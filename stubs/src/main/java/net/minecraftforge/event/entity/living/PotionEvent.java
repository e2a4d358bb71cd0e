// Stand-in for Forge's PotionEvent.PotionAddedEvent, used only by the older unregistered handlers; the host does not post it.
package net.minecraftforge.event.entity.living;

import net.minecraft.class_1309;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.eventbus.api.Event;

public abstract class PotionEvent extends Event {
    public abstract static class PotionAddedEvent extends PotionEvent {
        public abstract class_1309 getEntityLiving();

        public abstract MobEffectInstance getPotionEffect();

        public abstract MobEffectInstance getOldPotionEffect();
    }
}
