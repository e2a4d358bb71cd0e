// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, attacker, status effects and damage.
package net.minecraft;

import dev.architectury.event.events.common.EntityEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public class class_1309 extends class_1297 {
    private float health = 20.0F;
    private float maxHealth = 20.0F;
    private class_1309 attacker;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1937 world, UUID uuid, String name) {
        super(world, uuid, name);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, maxHealth));
    }

    public float method_6063() {
        return maxHealth;
    }

    public void setMaxHealth(float maxHealth) {
        this.maxHealth = maxHealth;
        method_6033(health);
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    /** Forge's MobEffectEvent.Added is posted first; a stronger or longer instance then replaces the old one. */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.effect);
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, effect));
        if (old == null || effect.amplifier > old.amplifier
                || effect.amplifier == old.amplifier && effect.duration > old.duration) {
            effects.put(effect.effect, effect);
        }
        // Always true here, even when the old effect stays; Minecraft returns false when nothing
        // changes.
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public boolean method_6016(class_1291 effect) {
        return effects.remove(effect) != null;
    }

    public boolean method_6012() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public Collection<class_1293> method_6026() {
        // A snapshot list; Minecraft returns the live collection of active effects.
        return new ArrayList<>(effects.values());
    }

    /** One tick of every effect; an effect ends when its duration reaches 0. */
    public void tickEffects() {
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }

    /** Architectury's LIVING_HURT first; unless it interrupts, health drops, and at 0 the entity dies. */
    public boolean method_5643(class_1282 source, float amount) {
        if (!alive || EntityEvent.LIVING_HURT.invoker().hurt(this, source, amount).isInterrupted()) {
            return false;
        }
        // The full amount comes off health, with no armour, resistance or invulnerability time as
        // Minecraft applies.
        method_6033(health - amount);
        if (health <= 0.0F) {
            alive = false;
            System.out.println(method_5820() + " died (" + source + ")");
        }
        return true;
    }
}
