package com.renbevia.akm01.fabric.mixin;

import com.renbevia.akm01.platform.EffectAddedHook;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Fires EffectAddedHook when an effect is added to a server player, as Forge's MobEffectEvent.Added
 * does on the Forge side.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Runs at HEAD, before the effect map changes, so the instance the player had before can still be
     * read.
     */
    @Inject(method = "addEffect(Lnet/minecraft/world/effect/MobEffectInstance;Lnet/minecraft/world/entity/Entity;)Z", at = @At("HEAD"))
    private void akm01$fireEffectAdded(class_1293 effect, class_1297 source, CallbackInfoReturnable<Boolean> cir) {
        // Runs at HEAD without reading the return value, so the hook fires even if addEffect then
        // returns false. The (Object) cast is needed because the mixin class does not extend
        // class_3222 at compile time.
        if ((Object) this instanceof class_3222 player) {
            EffectAddedHook.fire(player, effect, player.method_6112(effect.method_5579()));
        }
    }
}
