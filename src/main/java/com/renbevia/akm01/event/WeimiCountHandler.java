/*
 * Records one Weimi count through KamiProgress each time a server player receives Weimi with no
 * previous Weimi instance.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.init.ModMobEffects;
import com.renbevia.akm01.util.KamiProgress;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Weimi 计数：玩家首次获得 Weimi 效果时（无旧效果）记录一次。
 */
public class WeimiCountHandler {
    @SubscribeEvent
    public void onPotionAdded(PotionEvent.PotionAddedEvent event) {
        if (!(event.getEntityLiving() instanceof ServerPlayer player)) return;
        if (event.getPotionEffect().m_19544_() != ModMobEffects.WEIMI.get()) return;
        // A refresh of an active Weimi carries the old effect, so it is not counted again.
        if (event.getOldPotionEffect() != null) return;
        KamiProgress.recordWeimi(player);
    }
}
