/*
 * Runs the exclusive light progress check once for each player as they log in.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.util.KamiProgress;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 专属·光：玩家登录时执行一次专属光检查。
 */
public class ExclusiveLightHandler {

    @SubscribeEvent
    public void onLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side player instances reach KamiProgress.
        if (event.getPlayer() instanceof ServerPlayer player) {
            KamiProgress.checkExclusive(player);
        }
    }
}
