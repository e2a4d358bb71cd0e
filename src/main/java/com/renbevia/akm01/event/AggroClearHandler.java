/*
 * On each server player tick, checks whether AggroClear reports an active window that is also due.
 * If so, it scans mobs around the player and drops any aggro aimed at them. KamiProtection opens
 * the window when protection fires, and AggroClear keeps its timing state.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.util.AggroClear;

import dev.architectury.event.events.common.TickEvent;

import net.minecraft.class_1308;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * 神化保护触发后的一段时间内,清掉周围怪物对该玩家的仇恨。
 */
public final class AggroClearHandler {

    private AggroClearHandler() {
    }

    public static void register() {
        TickEvent.PLAYER_POST.register(AggroClearHandler::onPlayerTick);
    }

    private static void onPlayerTick(class_1657 ticking) {
        if (!(ticking instanceof class_3222 player)) {
            return;
        }
        // Timing uses the level's game time, the same clock KamiProtection passes to
        // AggroClear.start.
        long now = player.method_14220().method_8510();
        if (!AggroClear.isActive(player, now)) {
            return;
        }
        if (!AggroClear.due(player, now)) {
            return;
        }
        clearAggro(player);
    }

    /** 清掉 64 格范围内怪物对该玩家的目标和受击记录;凋灵和末影龙不动。 */
    private static void clearAggro(class_3222 player) {
        class_3218 level = player.method_14220();
        class_238 area = player.method_5829().method_1014(AggroClear.RADIUS);
        for (class_1308 mob : level.method_18467(class_1308.class, area)) {
            // 凋灵和末影龙跳过
            if (mob instanceof class_1528) {
                continue;
            }
            if (mob instanceof class_1510) {
                continue;
            }
            // Only references to this player are cleared, so a mob fighting someone else keeps
            // that target.
            if (mob.method_5968() == player) {
                mob.method_5980(null);
            }
            if (mob.method_6065() == player) {
                mob.method_6015(null);
            }
        }
    }
}
