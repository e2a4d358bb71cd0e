/*
 * Forces players back to survival when they switch to creative while the restriction is on. A
 * per-tick check compares each server player's game mode with the one recorded on the previous
 * tick. Only a change into CREATIVE is acted on, and only when the online count is above the
 * configured threshold. The two UUID maps hold per-player state and are cleared on logout.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.config.Akm01Config;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 限制创造模式：开关开启且服务器在线玩家超过 {@code chuangzaoPlayers} 人时，
 * 任何玩家切换到创造模式（CREATIVE）都会立即被打回生存模式，并在其位置劈下闪电。
 *
 * <p>在线人数阈值取自配置 {@code Akm01Config.chuangzaoPlayers()}。</p>
 *
 * <p>检测通过每 tick 比对玩家当前游戏模式与上一次记录实现。</p>
 */
public class GameModeRestrictionHandler {

    /** 拒绝切换创造模式时下发给玩家的提示（即在线人数超过阈值时） */
    public static final String REFUSE_MESSAGE = "我说不许开创造你尔多隆吗";

    /** 两次闪电之间的最小间隔（约 60 秒） */
    private static final long LIGHTNING_COOLDOWN_TICKS = 1200L;

    /**
     * Mode seen on each player's last END tick. The first tick after login only seeds this, so a
     * player who logs in already in creative is not caught until they switch again.
     */
    private static final Map<UUID, GameType> LAST_MODE = new HashMap<>();
    /**
     * Game time of the last lightning strike per player, used for the cooldown.
     */
    private static final Map<UUID, Long> LAST_LIGHTNING = new HashMap<>();

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // 只在 END 阶段检测
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        if (!(event.player instanceof ServerPlayer player)) {
            return;
        }
        GameType current = player.f_8941_.m_9290_();
        // The map is updated before any early return, so the next tick always compares against
        // this tick's mode.
        GameType previous = LAST_MODE.put(player.m_142081_(), current);
        if (previous == null || previous == current) {
            return;
        }
        // 仅拦截"切换到创造"——进入生存/冒险/旁观等一律放行
        if (current != GameType.CREATIVE) {
            return;
        }
        MinecraftServer server = player.m_20194_();
        if (server == null || !isRestricted(server)) {
            return;
        }
        punish(player);
    }

    /** 开关开启且在线人数超过阈值时限制创造模式。 */
    private boolean isRestricted(MinecraftServer server) {
        if (!Akm01Config.chuangzao()) {
            return false;
        }
        // The comparison is strict: with a threshold of 3, three players online leaves creative
        // allowed and a fourth triggers the restriction.
        return server.m_6846_().m_11309_() > Akm01Config.chuangzaoPlayers();
    }

    /** 把人打回生存模式；不在冷却中时在其位置劈下一道闪电并提示 */
    private void punish(ServerPlayer player) {
        // The mode is reset on every caught switch, even during the cooldown; only the lightning
        // and the message are throttled.
        player.m_143403_(GameType.SURVIVAL);

        ServerLevel level = player.m_183503_();
        long now = level.m_46467_();
        Long last = LAST_LIGHTNING.get(player.m_142081_());
        // Example: a last strike at 1000 and now at 2100 gives 1100 < 1200, so the strike is
        // skipped; at 2200 the player is struck again.
        if (last != null && now - last < LIGHTNING_COOLDOWN_TICKS) {
            return;
        }
        LAST_LIGHTNING.put(player.m_142081_(), now);

        // The entity may fail to be created, and then only the message is sent.
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        if (bolt != null) {
            bolt.m_6027_(player.m_20185_(), player.m_20186_(), player.m_20189_());
            bolt.m_20879_(player); // 标记闪电的来源玩家
            level.m_7967_(bolt);
        }
        player.m_5661_(new TextComponent(REFUSE_MESSAGE).m_130940_(ChatFormatting.RED), false);
    }

    @SubscribeEvent
    public void onLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        UUID id = event.getPlayer().m_142081_();
        // Removing both entries means a returning player starts with a fresh seed tick and no
        // cooldown.
        LAST_MODE.remove(id);
        LAST_LIGHTNING.remove(id);
    }
}
