/*
 * Fabric client entry point that hands client-side setup to the shared Akm01Mod.initClient.
 */
package com.renbevia.akm01.fabric;

import com.renbevia.akm01.Akm01Mod;

import net.fabricmc.api.ClientModInitializer;

public class Akm01FabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Akm01Mod.initClient();
    }
}
