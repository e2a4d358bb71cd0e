/*
 * Entry point called by both sides. init loads the config, then registers items, effects,
 * networking and the delayed-task scheduler, then each event handler and finally the /akm01
 * command; initClient adds only the client setup. Handlers read settings through Akm01Config
 * getters each time they fire, so a later reload or set takes effect without registering anything
 * again.
 */
package com.renbevia.akm01;

import com.renbevia.akm01.client.ClientSetup;
import com.renbevia.akm01.config.Akm01Config;
import com.renbevia.akm01.event.AggroClearHandler;
import com.renbevia.akm01.event.Akm01Command;
import com.renbevia.akm01.event.AutoTransformHandler;
import com.renbevia.akm01.event.GameModeRestriction;
import com.renbevia.akm01.event.KamiHunger;
import com.renbevia.akm01.event.KamiProtection;
import com.renbevia.akm01.event.KamiRecovery;
import com.renbevia.akm01.event.PlayerSync;
import com.renbevia.akm01.event.WeimiCount;
import com.renbevia.akm01.init.ModItems;
import com.renbevia.akm01.init.ModMobEffects;
import com.renbevia.akm01.init.ModNetwork;
import com.renbevia.akm01.util.DelayedTasks;

/**
 * 木馨镇专用 mod 的入口:
 *
 * <ul>
 *   <li>人数超限时禁止切换创造 → {@link GameModeRestriction}</li>
 *   <li>神化保护、神化期间饥饿值满格 → KamiProtection / KamiHunger</li>
 *   <li>自动变身 → AutoTransformHandler</li>
 *   <li>仇恨清除 → AggroClearHandler</li>
 *   <li>配置读取 → Akm01Config;也可以用 /akm01 命令重读或修改</li>
 * </ul>
 */
public class Akm01Mod {

    /**
     * Mod id string; the config file name and the key-binding category spell out the same akm_01
     * text in their own literals.
     */
    public static final String MODID = "akm_01";

    /**
     * 两端公用的初始化:先读配置,再注册物品、效果和网络,
     * 然后注册各事件处理器,最后注册指令。
     */
    public static void init() {
        Akm01Config.load();
        ModItems.register();
        ModMobEffects.register();
        ModNetwork.register();
        DelayedTasks.register();
        GameModeRestriction.register();
        KamiProtection.register();
        KamiHunger.register();
        KamiRecovery.register();
        WeimiCount.register();
        AutoTransformHandler.register();
        AggroClearHandler.register();
        PlayerSync.register();
        Akm01Command.register();
    }

    /** 客户端专属的初始化。 */
    public static void initClient() {
        ClientSetup.register();
    }
}
