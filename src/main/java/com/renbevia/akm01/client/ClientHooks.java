package com.renbevia.akm01.client;

import dev.architectury.utils.Env;
import dev.architectury.utils.EnvExecutor;

/**
 * common 源里的代码要回答"客户端当前状态"时走这里。
 *
 * <p>共端里真要用客户端类的地方只有 {@link #hasUnlockedIAmLight()}。它活在
 * {@code EnvExecutor.getInEnv(CLIENT, ...)} 包着的 lambda 里,JVM 在服务端不会
 * 加载这个 lambda,引用的 {@link ClientLightState} 字节码只在客户端 classloader
 * 中活过。</p>
 */
public final class ClientHooks {

    private ClientHooks() {}

    /** 当前玩家在客户端记忆里是否已经解锁「我是光」。不在客户端时返回 false。 */
    public static boolean hasUnlockedIAmLight() {
        // The lambda returns a supplier, and ClientLightState is only touched inside it, so a
        // dedicated server never loads that class and gets FALSE instead.
        return EnvExecutor.getInEnv(Env.CLIENT, () -> ClientLightState::isUnlocked)
                .orElse(Boolean.FALSE);
    }
}
