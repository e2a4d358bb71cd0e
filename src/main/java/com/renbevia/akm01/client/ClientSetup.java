/*
 * Registers the auto-transform key mapping and, after every client tick, sends the server one
 * empty toggle packet for each queued press; the client holds no on/off state of its own.
 */
package com.renbevia.akm01.client;

import com.renbevia.akm01.init.ModNetwork;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;

/**
 * 客户端初始化:注册自动变身按键,每按一次就通知服务端切换自动变身。
 */
public final class ClientSetup {

    private ClientSetup() {
    }

    public static void register() {
        KeyMappingRegistry.register(KeyBindings.AUTO_TRANSFORM);
        // The while loop drains every press queued since the last tick, so two presses in one tick
        // send two toggles.
        ClientTickEvent.CLIENT_POST.register(client -> {
            // 每次按下发一个空包,开关状态由服务端翻转并回消息
            while (KeyBindings.AUTO_TRANSFORM.method_1436()) {
                NetworkManager.sendToServer(ModNetwork.TOGGLE_AUTO_TRANSFORM, new class_2540(Unpooled.buffer()));
            }
        });
    }
}
