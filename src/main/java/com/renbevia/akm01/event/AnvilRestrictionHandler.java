/*
 * Forge listener that compares both anvil input stacks with BIANSHENQI via m_150930_ and cancels
 * the anvil update when either matches.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.init.ModItems;

import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 铁砧限制：任一输入槽放有变身器时取消铁砧操作。
 */
public class AnvilRestrictionHandler {

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        boolean leftIsBianshenqi = event.getLeft().m_150930_(ModItems.BIANSHENQI.get());
        boolean rightIsBianshenqi = event.getRight().m_150930_(ModItems.BIANSHENQI.get());

        // Either slot matching is enough, so the item is blocked as the left or the right input.
        if (leftIsBianshenqi || rightIsBianshenqi) {
            event.setCanceled(true);
        }
    }
}
