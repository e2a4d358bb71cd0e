/*
 * Gets every effect-added event from EffectAddedHook and passes only fresh Weimi applications to
 * KamiProgress.recordWeimi; other effects, and re-applications with a non-null oldEffect, return
 * early without counting.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.init.ModMobEffects;
import com.renbevia.akm01.platform.EffectAddedHook;
import com.renbevia.akm01.util.KamiProgress;

/**
 * Counts new Weimi effect applications per player.
 */
public final class WeimiCount {

    private WeimiCount() {}

    public static void register() {
        EffectAddedHook.register((player, effect, oldEffect) -> {
            if (effect.method_5579() != ModMobEffects.WEIMI.get()) {
                return;
            }
            if (oldEffect != null) {
                return;
            }
            KamiProgress.recordWeimi(player);
        });
    }
}
