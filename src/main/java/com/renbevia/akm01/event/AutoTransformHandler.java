/*
 * Grants Kami on the server once several checks pass on a player tick: progress, the per-player
 * toggle, the absence of both effects, and TransformRequirement. KamiProtection removes Kami when
 * the requirement fails and adds Weimi after protection fires. The grant therefore resumes only
 * once the requirement holds again and Weimi has run out.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.init.ModMobEffects;
import com.renbevia.akm01.item.BianshenqiItem;
import com.renbevia.akm01.util.AutoTransform;
import com.renbevia.akm01.util.KamiProgress;
import com.renbevia.akm01.util.TransformRequirement;

import dev.architectury.event.events.common.TickEvent;

import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

/**
 * 自动变身的服务端侧。
 *
 * <p>已解锁「我是光」并打开自动变身的玩家,在既没有尾迹也没有神化、
 * 且满足变身条件时,每 tick 检查后自动获得神化。</p>
 */
public final class AutoTransformHandler {

    private AutoTransformHandler() {
    }

    public static void register() {
        TickEvent.PLAYER_POST.register(AutoTransformHandler::onPlayerTick);
    }

    private static void onPlayerTick(class_1657 ticking) {
        if (!(ticking instanceof class_3222 player)) {
            return;
        }
        if (!KamiProgress.isIAmLightUnlocked(player)) {
            return;
        }
        if (!AutoTransform.isEnabled(player)) {
            return;
        }
        if (player.method_6059(ModMobEffects.WEIMI.get())) {
            return; // 冷却中
        }
        if (player.method_6059(ModMobEffects.KAMI.get())) {
            return; // 已变身,不重复叠时长
        }
        if (!TransformRequirement.meets(player)) {
            return; // 不满足变身条件
        }
        // 12000 刻 = 10 分钟
        player.method_6092(new class_1293(ModMobEffects.KAMI.get(),
                BianshenqiItem.KAMI_DURATION, 0, false, true, true));
    }
}
