// Stand-in for Forge's MobEffectEvent.Added, posted before an effect is added.
package net.minecraftforge.event.entity.living;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraftforge.eventbus.api.Event;

public abstract class MobEffectEvent extends Event {
    public static class Added extends MobEffectEvent {
        private final class_1309 entity;
        private final class_1293 oldEffect;
        private final class_1293 effect;

        /**
         * Forge's constructor also takes the effect's source entity, which this one lacks.
         */
        public Added(class_1309 entity, class_1293 oldEffect, class_1293 effect) {
            this.entity = entity;
            this.oldEffect = oldEffect;
            this.effect = effect;
        }

        public class_1309 getEntity() {
            return entity;
        }

        public class_1293 getEffectInstance() {
            return effect;
        }

        public class_1293 getOldEffectInstance() {
            return oldEffect;
        }
    }
}
