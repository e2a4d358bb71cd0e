/*
 * Forge entry point that connects the mod's shared code to Forge. The constructor hands the mod
 * event bus to Architectury, runs common init, then subscribes two game-bus listeners. Effect
 * additions on server players are forwarded to EffectAddedHook, and anvil updates are cancelled
 * when AnvilHook rejects the item pair.
 */
package com.renbevia.akm01.forge;

import com.renbevia.akm01.Akm01Mod;
import com.renbevia.akm01.platform.AnvilHook;
import com.renbevia.akm01.platform.EffectAddedHook;

import dev.architectury.platform.forge.EventBuses;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("akm_01")
public class Akm01Forge {
    public Akm01Forge() {
        // The bus is registered before init so that common code run by init can reach this mod's
        // event bus through Architectury.
        EventBuses.registerModEventBus("akm_01", FMLJavaModLoadingContext.get().getModEventBus());
        Akm01Mod.init();

        MinecraftForge.EVENT_BUS.addListener(Akm01Forge::onEffectAdded);
        MinecraftForge.EVENT_BUS.addListener(Akm01Forge::onAnvilUpdate);
    }

    private static void onEffectAdded(MobEffectEvent.Added event) {
        // Client-side players and non-player entities are skipped. The old instance may be null
        // when the effect is new.
        if (event.getEntity() instanceof ServerPlayer player) {
            EffectAddedHook.fire(player, event.getEffectInstance(), event.getOldEffectInstance());
        }
    }

    private static void onAnvilUpdate(AnvilUpdateEvent event) {
        if (AnvilHook.isForbidden(event.getLeft(), event.getRight())) {
            // Cancelling the event leaves the anvil with no output for this pair.
            event.setCanceled(true);
        }
    }
}
