/*
 * Client-only subscriber on the mod bus that runs the mod's client initialization during Forge
 * client setup.
 */
package com.renbevia.akm01.forge;

import com.renbevia.akm01.Akm01Mod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "akm_01", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class Akm01ForgeClient {
    private Akm01ForgeClient() {}

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Setup events can run on parallel worker threads, so enqueueWork defers initClient to the
        // main thread.
        event.enqueueWork(Akm01Mod::initClient);
    }
}
