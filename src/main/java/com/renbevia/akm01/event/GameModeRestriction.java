/*
 * On each server player tick, records the game mode in LAST_MODE and punishes only a change into
 * creative, and only while the config switch is on and the online count exceeds the quota.
 * Punishment forces survival. It also strikes lightning and sends a message, at most once per
 * cooldown for each player. Both maps are keyed by UUID and emptied on quit, so a rejoin starts
 * fresh.
 */
package com.renbevia.akm01.event;

import com.renbevia.akm01.config.Akm01Config;

import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * 拦截「切换为创造模式」。开关开、且在线人数(含自己)超过配额才生效。
 *
 * <p>一旦检测到某个玩家切到创造，就撤回生存，再在该玩家脚下劈一道闪电
 * (闪电有冷却，冷却期间只撤回)。表内缓存上一 tick 的模式，用它区分「切换创造」
 * 与进服时携带的本就是创造的情况（后者不能当成越权）。</p>
 */
public final class GameModeRestriction {

    public static final String REFUSE_MESSAGE = "我说不许开创造你尔多隆吗";

    /** 两次劈闪电之间至少隔这么多游戏刻。1200 刻 = 1 分钟。 */
    private static final long LIGHTNING_COOLDOWN_TICKS = 1200L;

    /** 玩家 uuid → 上一 tick 的游戏模式；用来区分「切换创造」与「一直就是创造」。 */
    private static final Map<UUID, class_1934> LAST_MODE = new HashMap<>();
    /** 玩家 uuid → 上一次劈闪电时的游戏刻。 */
    private static final Map<UUID, Long> LAST_LIGHTNING = new HashMap<>();

    private GameModeRestriction() {
    }

    public static void register() {
        TickEvent.PLAYER_POST.register(GameModeRestriction::onPlayerTick);
        PlayerEvent.PLAYER_QUIT.register(player -> {
            LAST_MODE.remove(player.method_5667());
            LAST_LIGHTNING.remove(player.method_5667());
        });
    }

    private static void onPlayerTick(class_1657 ticking) {
        if (!(ticking instanceof class_3222 player)) {
            return;
        }
        class_1934 current = player.field_13974.method_14257();
        // put returns the previous entry, so the first tick after joining only records the mode;
        // that is why a player who joins already in creative is not punished.
        class_1934 previous = LAST_MODE.put(player.method_5667(), current);
        if (previous == null || previous == current) {
            return;
        }
        // 只有从别的模式切到创造才算
        if (current != class_1934.field_9220) {
            return;
        }
        // 超限才罚;服务端不可用时按没越限处理
        MinecraftServer server = player.method_5682();
        if (server == null || !isRestricted(server)) {
            return;
        }
        punish(player);
    }

    /** 开关开 + 在线人数(自己在内)大于配额,即判定越限;配额 2 同理,人数 3 才罚。 */
    private static boolean isRestricted(MinecraftServer server) {
        if (!Akm01Config.chuangzao()) {
            return false;
        }
        // Counts everyone online on the server, not per level. With the default quota of 1, two
        // players online means 2 > 1, so the switch is refused.
        return server.method_3760().method_14574() > Akm01Config.chuangzaoPlayers();
    }

    private static void punish(class_3222 player) {
        // 先撤回生存
        player.method_7336(class_1934.field_9215);

        class_3218 level = player.method_14220();
        long now = level.method_8510();
        Long last = LAST_LIGHTNING.get(player.method_5667());
        // Example: with the last strike at tick 5000, a switch at 5900 gives 900 < 1200, so only
        // the mode is reverted; a switch at 6200 fires a new bolt. A skipped strike also skips the
        // message.
        boolean cooling = last != null && now - last < LIGHTNING_COOLDOWN_TICKS;
        if (cooling) {
            return;
        }
        LAST_LIGHTNING.put(player.method_5667(), now);
        class_1538 bolt = class_1299.field_6112.method_5883(level);
        if (bolt != null) {
            bolt.method_24203(player.method_23317(), player.method_23318(), player.method_23321());
            // 闪电记在该玩家名下
            bolt.method_6961(player);
            level.method_8649(bolt);
        }
        player.method_7353(class_2561.method_43470(REFUSE_MESSAGE).method_27692(class_124.field_1061), false);
    }
}
