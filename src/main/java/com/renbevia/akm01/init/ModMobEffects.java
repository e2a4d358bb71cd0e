/*
 * Queues the kami and weimi effects in a deferred register under akm_01. KamiRecovery, WeimiCount
 * and BianshenqiItem compare against these effects or apply them through KAMI.get() and
 * WEIMI.get().
 */
package com.renbevia.akm01.init;

import com.renbevia.akm01.effect.KamiMobEffect;
import com.renbevia.akm01.effect.WeimiMobEffect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1291;
import net.minecraft.class_2378;

public class ModMobEffects {

    public static final DeferredRegister<class_1291> MOB_EFFECTS = DeferredRegister.create("akm_01", class_2378.field_25104);

    public static final RegistrySupplier<class_1291> KAMI = MOB_EFFECTS.register("kami", KamiMobEffect::new);
    public static final RegistrySupplier<class_1291> WEIMI = MOB_EFFECTS.register("weimi", WeimiMobEffect::new);

    private ModMobEffects() {
    }

    /**
     * Submits both queued effects and must run before any of those get() calls.
     */
    public static void register() {
        MOB_EFFECTS.register();
    }
}
