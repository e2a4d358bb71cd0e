/*
 * Holds one static unlocked flag for the client, false until setUnlocked overwrites it; isUnlocked
 * returns the latest value.
 */
package com.renbevia.akm01.client;

/**
 * 客户端缓存：玩家是否已解锁 I Am Light。
 */
public final class ClientLightState {

    private static boolean unlocked = false;

    private ClientLightState() {
    }

    public static void setUnlocked(boolean value) {
        unlocked = value;
    }

    public static boolean isUnlocked() {
        return unlocked;
    }
}
