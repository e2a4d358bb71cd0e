/*
 * Names the mod's two packet ids and binds each to its handler. toggle_auto_transform goes from
 * client to server and is handled by ToggleAutoTransformMessage.receive, while light_unlock goes
 * from server to client and is handled by LightUnlockMessage.receive.
 */
package com.renbevia.akm01.init;

import com.renbevia.akm01.network.LightUnlockMessage;
import com.renbevia.akm01.network.ToggleAutoTransformMessage;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_2960;

/**
 * Declares the mod's packet ids and registers their receivers.
 */
public class ModNetwork {

    public static final class_2960 TOGGLE_AUTO_TRANSFORM =
            new class_2960("akm_01", "toggle_auto_transform");

    public static final class_2960 LIGHT_UNLOCK =
            new class_2960("akm_01", "light_unlock");

    private ModNetwork() {
    }

    /**
     * Senders such as LightUnlockMessage.sendTo must use these same ids, and the direction given
     * for each id decides which side handles it.
     */
    public static void register() {
        NetworkManager.registerReceiver(
                NetworkManager.Side.C2S,
                TOGGLE_AUTO_TRANSFORM,
                ToggleAutoTransformMessage::receive);

        NetworkManager.registerReceiver(
                NetworkManager.Side.S2C,
                LIGHT_UNLOCK,
                LightUnlockMessage::receive);
    }
}
