/*
 * Fully restores a player when Kami is newly added: health is set to its maximum, food to 20 and
 * saturation to 5. When the event carries an old Kami instance, as with a refresh, nothing is
 * restored.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.init.ModMobEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 神（Kami）的完全恢复：首次获得效果时回满生命，饥饿值设为 20，饱和度设为 5。
 *
 * <p>走 PotionEvent.PotionAddedEvent，已有旧效果时不再重复恢复。</p>
 */
public class KamiRecoveryHandler {

    private static final int FULL_FOOD = 20;
    private static final float FULL_SATURATION = 5.0f;

    @SubscribeEvent
    public void onPotionAdded(PotionEvent.PotionAddedEvent event) {
        if (!(event.getEntityLiving() instanceof ServerPlayer player)) return;
        if (event.getPotionEffect().m_19544_() != ModMobEffects.KAMI.get()) return;

        // 仅在首次获得时恢复（已有旧效果时跳过）
        if (event.getOldPotionEffect() != null) return;

        // 回满生命
        player.m_21153_(player.m_21233_());

        // 饥饿值与饱和度
        FoodData food = player.m_36324_();
        // These set fixed values rather than adding to the current ones.
        food.m_38705_(FULL_FOOD);
        food.m_38717_(FULL_SATURATION);
    }
}
