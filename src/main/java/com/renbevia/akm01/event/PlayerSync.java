package com.renbevia.akm01.event;

import com.renbevia.akm01.network.LightUnlockMessage;
import com.renbevia.akm01.util.KamiProgress;

import dev.architectury.event.events.common.PlayerEvent;

import net.minecraft.class_3222;

/**
 * Pushes I_AM_LIGHT unlock state to every player right as they join the server.
 */
public final class PlayerSync {

    private PlayerSync() {}

    public static void register() {
        PlayerEvent.PLAYER_JOIN.register(PlayerSync::onJoin);
    }

    private static void onJoin(class_3222 player) {
        // The client's unlock flag is not saved between sessions, so it is resent on each join.
        LightUnlockMessage.sendTo(player, KamiProgress.isIAmLightUnlocked(player));
        // Also re-check the exclusivity rule on join.
        KamiProgress.checkExclusive(player);
    }
}
