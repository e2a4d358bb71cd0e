/*
 * Checks for the Kami effect on each server player tick and refills the food data in place, so
 * hunger does not drain while the effect lasts.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.init.ModMobEffects;

import dev.architectury.event.events.common.TickEvent;

import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_3222;

/**
 * 神化生效期间饥饿值保持满格。
 *
 * <p>回填策略:每 tick 看到饥饿值不高于阈值(18)就直接拉回 20,饱和度拉到至少 5。</p>
 */
public final class KamiHunger {

    /** 饥饿值不高于这个值时强制回满。 */
    private static final int REFILL_THRESHOLD = 18;
    private static final int FULL_FOOD = 20;
    private static final float FULL_SATURATION = 5.0F;

    private KamiHunger() {
    }

    public static void register() {
        TickEvent.PLAYER_POST.register(KamiHunger::onPlayerTick);
    }

    private static void onPlayerTick(class_1657 ticking) {
        if (!(ticking instanceof class_3222 player)) {
            return;
        }
        if (!player.method_6059(ModMobEffects.KAMI.get())) {
            return;
        }
        class_1702 food = player.method_7344();
        // Food 19 is left as is. Food 17 with saturation 2.0 becomes 20 and 5.0, while a
        // saturation of 7.5 is kept because max never lowers it.
        if (food.method_7586() <= REFILL_THRESHOLD) {
            food.method_7580(FULL_FOOD);
            food.method_7581(Math.max(food.method_7589(), FULL_SATURATION));
        }
    }
}
