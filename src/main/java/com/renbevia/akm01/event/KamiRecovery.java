/*
 * Runs on every effect-added event from EffectAddedHook, but only a Kami effect that arrives with
 * no earlier instance leads to restore, so re-applying Kami while it is active does nothing.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.init.ModMobEffects;
import com.renbevia.akm01.platform.EffectAddedHook;

import net.minecraft.class_1702;
import net.minecraft.class_3222;

/**
 * Restores health and food whenever the Kami effect is newly applied.
 */
public final class KamiRecovery {

    /**
     * Fixed targets that restore writes into the player's food object; they replace the current
     * values instead of adding to them.
     */
    private static final int FULL_FOOD = 20;
    private static final float FULL_SATURATION = 5.0F;

    private KamiRecovery() {}

    public static void register() {
        EffectAddedHook.register((player, effect, oldEffect) -> {
            if (effect.method_5579() != ModMobEffects.KAMI.get()) {
                return;
            }
            // A non-null oldEffect means an instance was already present, so refreshes skip the
            // restore.
            if (oldEffect != null) {
                return;
            }
            restore(player);
        });
    }

    private static void restore(class_3222 player) {
        player.method_6033(player.method_6063());
        class_1702 food = player.method_7344();
        food.method_7580(FULL_FOOD);
        food.method_7581(FULL_SATURATION);
    }
}
