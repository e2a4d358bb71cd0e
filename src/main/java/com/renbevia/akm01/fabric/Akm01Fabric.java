/*
 * Fabric common entry point that hands all startup work to Akm01Mod.init.
 */
package com.renbevia.akm01.fabric;

import com.renbevia.akm01.Akm01Mod;

import net.fabricmc.api.ModInitializer;

public class Akm01Fabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Akm01Mod.init();
    }
}
