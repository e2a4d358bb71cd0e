/*
 * Guards players who have the Kami effect. Damage that would kill is cancelled and replaced by a
 * recovery sequence, with follow-up steps run later through DelayedTasks. The fall and tick
 * handlers enforce the fall immunity that the sequence starts in FallImmunity. Each END tick also
 * drops Kami from players who no longer pass TransformRequirement.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.config.Akm01Config;
import com.renbevia.akm01.init.ModMobEffects;
import com.renbevia.akm01.util.AggroClear;
import com.renbevia.akm01.util.DelayedTasks;
import com.renbevia.akm01.util.FallImmunity;
import com.renbevia.akm01.util.KamiProgress;
import com.renbevia.akm01.util.TransformRequirement;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 神（Kami）的致死保护 & 坠落保护。
 *
 * <p>带 Kami 效果的玩家受到足以致死的伤害时，取消该伤害，改为：移除 Kami、
 * 生命设为 1、清除所有效果并给予新的效果、按配置分批删除头盔/胸甲/靴子、
 * 向后击飞、延迟播放无破坏的爆炸与粒子、开启坠落免疫与清除仇恨，
 * 最后给予 Weimi（持续时间随 I AM LIGHT 进度缩短）。</p>
 *
 * <p>不再满足变身条件的玩家每 tick 会被移除 Kami 效果。无 Kami 效果的玩家不受影响。</p>
 */
public class KamiProtectionHandler {

    /**
     * Multiplies the normalized backward direction. Looking along +x gives a horizontal velocity
     * of -1.04 on x and 1.76 upward.
     */
    private static final double KNOCKBACK_HORIZONTAL = 1.04;
    private static final double KNOCKBACK_VERTICAL = 1.76;
    private static final int SLOW_FALLING_TICKS = 40;
    /**
     * Also the base for the armor removals, which run at ticks 2, 4 and 6.
     */
    private static final int EXPLOSION_DELAY_TICKS = 2;

    /**
     * weimiDuration picks one of these three durations from the player's I AM LIGHT progress.
     */
    private static final int WEIMI_TICKS_NO_I_AM_LIGHT = 3600; // 3 分钟（未解锁 I AM LIGHT）
    private static final int WEIMI_TICKS_NO_I_SAID_I_AM_LIGHT = 2400; // 2 分钟（已解锁但未说出 I AM LIGHT）
    private static final int WEIMI_TICKS_DONE = 1200; // 1 分钟（已说 I AM LIGHT）

    // Inventory.f_35975_ 索引：0=FEET, 1=LEGS, 2=CHEST, 3=HEAD
    private static final int SLOT_HEAD = 3;
    private static final int SLOT_CHEST = 2;
    private static final int SLOT_FEET = 0;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        // Fall immunity expiry is checked every tick against the level's game time, the same clock
        // FallImmunity.start receives.
        long now = player.m_183503_().m_46467_();
        if (FallImmunity.shouldClear(player, now)) {
            FallImmunity.clear(player);
        }
        if (player.m_21023_(ModMobEffects.KAMI.get()) && !TransformRequirement.meets(player)) {
            player.m_21195_(ModMobEffects.KAMI.get());
        }
    }

    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent event) {
        if (!(event.getEntityLiving() instanceof ServerPlayer player)) return;
        if (!player.m_21023_(ModMobEffects.KAMI.get())) return;
        // The damage counts as lethal when the amount is at least the current health. With 6
        // health, 6 damage triggers the protection and 5.9 passes through.
        if (event.getAmount() < player.m_21223_()) return;
        // The event is cancelled before anything else, so the damage is never applied.
        event.setCanceled(true);
        triggerProtection(player);
    }

    @SubscribeEvent
    public void onLivingFall(LivingFallEvent event) {
        if (!(event.getEntityLiving() instanceof ServerPlayer player)) return;
        if (FallImmunity.isActive(player, player.m_183503_().m_46467_())) {
            event.setCanceled(true);
        }
    }

    /**
     * The position is read before the knockback changes it, so the delayed explosion and particles
     * appear where the hit landed.
     */
    private void triggerProtection(ServerPlayer player) {
        ServerLevel level = player.m_183503_();
        long now = level.m_46467_();
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();

        player.m_21195_(ModMobEffects.KAMI.get());
        player.m_21153_(1.0f);
        // All effects are cleared after Kami is removed and before the new effects are added, so
        // only the effects given below remain.
        player.m_21219_();

        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));

        // The three removals are spaced two ticks apart: head, then chest, then feet.
        if (Akm01Config.unequipsArmor()) {
            DelayedTasks.schedule(EXPLOSION_DELAY_TICKS, () -> deleteArmor(player, SLOT_HEAD));
            DelayedTasks.schedule(EXPLOSION_DELAY_TICKS + 2, () -> deleteArmor(player, SLOT_CHEST));
            DelayedTasks.schedule(EXPLOSION_DELAY_TICKS + 4, () -> deleteArmor(player, SLOT_FEET));
        }

        // 沿视线反方向水平击飞并向上抛起
        Vec3 back = horizontalBackward(player);
        player.m_20334_(back.f_82479_ * KNOCKBACK_HORIZONTAL, KNOCKBACK_VERTICAL, back.f_82481_ * KNOCKBACK_HORIZONTAL);
        player.f_19864_ = true;

        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, SLOW_FALLING_TICKS, 0, false, false, false));

        // 延迟 EXPLOSION_DELAY_TICKS tick，在原位置播放无破坏的爆炸与粒子
        DelayedTasks.schedule(EXPLOSION_DELAY_TICKS, () -> {
            // Power 0 with BlockInteraction.NONE plays the explosion without breaking blocks.
            level.m_46511_(null, x, y, z, 0.0f, Explosion.BlockInteraction.NONE);
            level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 12, 0.7, 0.7, 0.7, 0.0);
        });

        FallImmunity.start(player, now);

        AggroClear.start(player, now);

        // 给予 Weimi，持续时间随 I AM LIGHT 进度缩短
        player.m_7292_(new MobEffectInstance(ModMobEffects.WEIMI.get(), weimiDuration(player), 0));
    }

    /**
     * Having said I AM LIGHT is checked first, so it wins over merely being unlocked. Neither
     * gives 3600 ticks, unlocked only gives 2400, and said gives 1200.
     */
    private static int weimiDuration(ServerPlayer player) {
        return KamiProgress.hasSaidIAmLight(player)
                ? WEIMI_TICKS_DONE
                : KamiProgress.isIAmLightUnlocked(player)
                ? WEIMI_TICKS_NO_I_SAID_I_AM_LIGHT
                : WEIMI_TICKS_NO_I_AM_LIGHT;
    }

    /**
     * Negates the look vector's x and z and drops y. A look of (0.6, -0.8, 0) gives (-0.6, 0, 0),
     * which normalizes to (-1, 0, 0). Looking almost straight up or down leaves a near-zero
     * vector, so +z is used instead.
     */
    private static Vec3 horizontalBackward(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 back = new Vec3(-look.f_82479_, 0.0, -look.f_82481_);
        if (back.m_82556_() < 1.0E-6) back = new Vec3(0.0, 0.0, 1.0);
        return back.m_82541_();
    }

    /**
     * Runs from a delayed task, so the player and slot are checked when it fires, not when the
     * protection triggers. An empty slot is left as it is.
     */
    private static void deleteArmor(ServerPlayer player, int armorSlot) {
        if (!player.m_6084_()) return;
        Inventory inventory = player.m_150109_();
        if (inventory.f_35975_.get(armorSlot).m_41619_()) return;
        inventory.f_35975_.set(armorSlot, ItemStack.f_41583_);
        player.f_36095_.m_38946_();
    }
}
