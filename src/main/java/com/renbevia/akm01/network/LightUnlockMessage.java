/*
 * Carries a single boolean on ModNetwork.LIGHT_UNLOCK. sendTo writes the flag to one server
 * player, and receive reads it on the client and stores it in ClientLightState. BianshenqiItem
 * sends it on the unlocking use, and PlayerSync sends it on join.
 */
package com.renbevia.akm01.network;

import com.renbevia.akm01.client.ClientLightState;
import com.renbevia.akm01.init.ModNetwork;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;
import dev.architectury.utils.EnvExecutor;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;
import net.minecraft.class_3222;

/**
 * Server → client push of "this player's I_AM_LIGHT is/isn't unlocked".
 */
public class LightUnlockMessage {

    private LightUnlockMessage() {
    }

    public static void sendTo(class_3222 player, boolean unlocked) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.writeBoolean(unlocked);
        NetworkManager.sendToPlayer(player, ModNetwork.LIGHT_UNLOCK, buf);
    }

    public static void receive(class_2540 buf, NetworkManager.PacketContext context) {
        // The flag is read outside the queued task, so the lambda captures a plain value instead
        // of the buffer.
        boolean unlocked = buf.readBoolean();
        // The queued work runs on the game thread, and EnvExecutor limits the ClientLightState
        // update to the client environment.
        context.queue(() -> EnvExecutor.runInEnv(Env.CLIENT, () -> () ->
                ClientLightState.setUnlocked(unlocked)));
    }
}
