/*
 * On each server-side player tick end, players with the KAMI effect get the m_38702_ value reset
 * to 20 when it is 18 or less, and the m_38717_ value raised to at least 5.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.init.ModMobEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * KAMI 效果期间饥饿值偏低时：加满饥饿值，饱和度至少补到 5。
 */
public class KamiHungerHandler {

    /** 当饥饿值 <= 该值时触发回复 */
    private static final int REFILL_THRESHOLD = 18;

    private static final int FULL_FOOD = 20;

    private static final float FULL_SATURATION = 5.0F;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, so the refill runs once per tick rather than once per phase.
        if (event.phase != TickEvent.Phase.END) return;
        // Non-server players are skipped; the pattern binds player for the calls below.
        if (!(event.player instanceof ServerPlayer player)) return;

        if (!player.m_21023_(ModMobEffects.KAMI.get())) return;

        FoodData food = player.m_36324_();
        // Example: 18 triggers a reset to 20, while 19 does not.
        if (food.m_38702_() <= REFILL_THRESHOLD) {
            food.m_38705_(FULL_FOOD);
            // Math.max never lowers the value: 7.5 stays 7.5, while 2.0 becomes 5.0.
            food.m_38717_(Math.max(food.m_38722_(), FULL_SATURATION));
        }
    }
}
