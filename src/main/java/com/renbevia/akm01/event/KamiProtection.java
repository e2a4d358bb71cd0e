/*
 * Hooks living-hurt and player ticks on the server. A hit of at least the current health on a Kami
 * player is cancelled, and triggerProtection runs the aftermath at once, with some steps delayed
 * through DelayedTasks. It starts the FallImmunity and AggroClear windows, which the tick handler
 * and AggroClearHandler read later and the quit hook clears. The tick handler also strips Kami
 * whenever TransformRequirement stops holding.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.config.Akm01Config;
import com.renbevia.akm01.init.ModMobEffects;
import com.renbevia.akm01.util.AggroClear;
import com.renbevia.akm01.util.DelayedTasks;
import com.renbevia.akm01.util.FallImmunity;
import com.renbevia.akm01.util.KamiProgress;
import com.renbevia.akm01.util.TransformRequirement;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.event.events.common.TickEvent;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * 神化生效期间的生存保护。
 *
 * <p>受到足以致命的伤害时抵消这次伤害,然后:</p>
 * <ul>
 *   <li>移除神化,生命设为 1 点,清空所有效果后重新给上恢复类效果;</li>
 *   <li>按配置延迟几刻依次删掉头盔、胸甲和鞋子;</li>
 *   <li>向视线的水平反方向击退,并给一小段缓降;</li>
 *   <li>稍后在原位置放一次 0 威力、不破坏方块的爆炸和爆炸粒子;</li>
 *   <li>开启摔落免疫 {@link FallImmunity} 和仇恨清除 {@link AggroClear};</li>
 *   <li>挂上尾迹冷却,时长看进度。</li>
 * </ul>
 */
public final class KamiProtection {

    /** 水平+竖直反推冲量,直接设速度,不走原版击退。 */
    private static final double KNOCKBACK_HORIZONTAL = 1.04D;
    /**
     * Velocity is set directly: 1.04 times the unit backward vector horizontally and 1.76 upward.
     */
    private static final double KNOCKBACK_VERTICAL = 1.76D;

    /** 缓降持续刻数。 */
    private static final int SLOW_FALLING_TICKS = 40;

    /** 触发后多少刻放爆炸特效;删护甲也从这一刻开始。 */
    private static final int EXPLOSION_DELAY_TICKS = 2;

    /** 没解锁「我是光」时的尾迹刻数。 */
    private static final int WEIMI_TICKS_NO_I_AM_LIGHT = 3600;
    /** 解锁了「我是光」但还没说过时的尾迹刻数。 */
    private static final int WEIMI_TICKS_NO_I_SAID_I_AM_LIGHT = 2400;
    /** 说过「我是光」后的尾迹刻数。 */
    private static final int WEIMI_TICKS_DONE = 1200;

    // 护甲槽下标
    private static final int SLOT_HEAD = 3;
    /**
     * Slot 1 is not listed, so that armor slot is never deleted.
     */
    private static final int SLOT_CHEST = 2;
    private static final int SLOT_FEET = 0;

    private KamiProtection() {
    }

    public static void register() {
        EntityEvent.LIVING_HURT.register(KamiProtection::onLivingHurt);
        TickEvent.PLAYER_POST.register(KamiProtection::onPlayerTick);
        // 退出时清掉摔落免疫和仇恨清除的状态
        PlayerEvent.PLAYER_QUIT.register(player -> {
            FallImmunity.clear(player);
            AggroClear.clear(player);
        });
    }

    private static EventResult onLivingHurt(class_1309 entity, class_1282 source, float amount) {
        if (!(entity instanceof class_3222 player)) {
            return EventResult.pass();
        }
        long now = player.method_14220().method_8510();
        // 保护后的摔落免疫期内,摔落伤直接拦掉
        if (source == class_1282.field_5868 && FallImmunity.isActive(player, now)) {
            return EventResult.interruptFalse();
        }
        if (!player.method_6059(ModMobEffects.KAMI.get())) {
            return EventResult.pass();
        }
        // Damage equal to health counts as lethal: health 6 with amount 6 triggers, while amount
        // 5.9 passes through.
        if (amount < player.method_6032()) {
            return EventResult.pass();
        }
        triggerProtection(player);
        // interruptFalse cancels the hit, so the player takes none of the lethal damage.
        return EventResult.interruptFalse();
    }

    private static void onPlayerTick(class_1657 ticking) {
        if (!(ticking instanceof class_3222 player)) {
            return;
        }
        long now = player.method_14220().method_8510();
        if (FallImmunity.shouldClear(player, now)) {
            FallImmunity.clear(player);
        }
        // 神化期间不再满足变身条件就移除神化
        if (player.method_6059(ModMobEffects.KAMI.get()) && !TransformRequirement.meets(player)) {
            player.method_6016(ModMobEffects.KAMI.get());
        }
    }

    private static void triggerProtection(class_3222 player) {
        class_3218 level = player.method_14220();
        long now = level.method_8510();
        // The position is captured before knockback, so the delayed explosion happens where the
        // hit landed.
        double x = player.method_23317();
        double y = player.method_23318();
        double z = player.method_23321();

        // 1. 去掉神化,生命拉回 1 点,清空效果后重新给上恢复类效果
        player.method_6016(ModMobEffects.KAMI.get());
        player.method_6033(1.0F);
        // Clearing runs after Kami is removed and before the new effects, so the three added here
        // and the ones added later survive.
        player.method_6012();
        player.method_6092(new class_1293(class_1294.field_5924, 900, 1));
        player.method_6092(new class_1293(class_1294.field_5898, 100, 1));
        player.method_6092(new class_1293(class_1294.field_5918, 800, 0));

        // 2. 按配置依次删掉头盔、胸甲、鞋子
        if (Akm01Config.unequipsArmor()) {
            // With EXPLOSION_DELAY_TICKS at 2, the head, chest and feet go at 2, 4 and 6 ticks
            // after the trigger.
            DelayedTasks.schedule(EXPLOSION_DELAY_TICKS, () -> deleteArmor(player, SLOT_HEAD));
            DelayedTasks.schedule(EXPLOSION_DELAY_TICKS + 2, () -> deleteArmor(player, SLOT_CHEST));
            DelayedTasks.schedule(EXPLOSION_DELAY_TICKS + 4, () -> deleteArmor(player, SLOT_FEET));
        }

        // 3. 反向击退(水平 + 竖直),再给一小段缓降
        class_243 back = horizontalBackward(player);
        player.method_18800(back.field_1352 * KNOCKBACK_HORIZONTAL, KNOCKBACK_VERTICAL,
                back.field_1350 * KNOCKBACK_HORIZONTAL);
        player.field_6037 = true;

        player.method_6092(new class_1293(class_1294.field_5906, SLOW_FALLING_TICKS, 0, false, false, false));

        // 4. 稍后在原位置放特效:0 威力、不破坏方块的爆炸加爆炸粒子
        DelayedTasks.schedule(EXPLOSION_DELAY_TICKS, () -> {
            // Power 0 with a null source entity; the particles use count 12 and spread 0.7 on each
            // axis, half a block above the saved spot.
            level.method_8437(null, x, y, z, 0.0F, class_1927.class_4179.field_18685);
            level.method_14199(class_2398.field_11236, x, y + 0.5, z, 12, 0.7, 0.7, 0.7, 0.0);
        });

        // 5. 开启摔落免疫和仇恨清除,再挂上尾迹冷却
        FallImmunity.start(player, now);
        AggroClear.start(player, now);
        // Weimi is added last, after the effect clear, so the cooldown is not wiped; its length
        // depends on progress.
        player.method_6092(new class_1293(ModMobEffects.WEIMI.get(), weimiDuration(player), 0));
    }

    /** 尾迹时长:说过「我是光」1200 刻、只解锁 2400 刻、都没有 3600 刻。 */
    private static int weimiDuration(class_3222 player) {
        // Checks the strongest progress first: unlocked but not yet said gives 2400 ticks, and
        // neither gives 3600.
        if (KamiProgress.hasSaidIAmLight(player)) {
            return WEIMI_TICKS_DONE;
        }
        if (KamiProgress.isIAmLightUnlocked(player)) {
            return WEIMI_TICKS_NO_I_SAID_I_AM_LIGHT;
        }
        return WEIMI_TICKS_NO_I_AM_LIGHT;
    }

    /**
     * 视线方向的水平反方向(单位向量);视线几乎竖直时改用 +z 方向。
     */
    private static class_243 horizontalBackward(class_1657 player) {
        class_243 look = player.method_5720();
        // Only the horizontal parts of the look are negated; for example, look (0.6, -0.8, 0)
        // gives back (-0.6, 0, 0), normalized to (-1, 0, 0).
        class_243 back = new class_243(-look.field_1352, 0.0D, -look.field_1350);
        if (back.method_1027() < 1.0E-6D) {
            back = new class_243(0.0D, 0.0D, 1.0D);
        }
        return back.method_1029();
    }

    /**
     * 删掉指定护甲槽里的物品(不掉落),并同步物品栏;玩家已死或槽为空时什么都不做。
     */
    private static void deleteArmor(class_3222 player, int armorSlot) {
        // The task runs ticks after the trigger, so the player may have died in between.
        if (!player.method_5805()) {
            return;
        }
        class_1661 inventory = player.method_31548();
        class_1799 armor = inventory.field_7548.get(armorSlot);
        if (armor.method_7960()) {
            return;
        }
        inventory.field_7548.set(armorSlot, class_1799.field_8037);
        player.field_7498.method_7623();
    }
}
