package com.renbevia.akm01.network;

import com.renbevia.akm01.util.AutoTransform;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * C2S trigger for the auto-transform toggle. The payload is empty;
 * the server flips the player's current state and reports the result.
 */
public class ToggleAutoTransformMessage {

    private ToggleAutoTransformMessage() {
    }

    public static void receive(class_2540 buf, NetworkManager.PacketContext context) {
        // Network handling runs off the main thread, so player state is changed inside the queued
        // task.
        context.queue(() -> {
            class_1657 contextPlayer = context.getPlayer();
            // A null or non-server player is ignored and the state is left unchanged.
            if (!(contextPlayer instanceof class_3222 player)) {
                return;
            }
            // toggle returns the new state, which picks the green or red message.
            boolean enabled = AutoTransform.toggle(player);
            player.method_7353(class_2561.method_43470(enabled ? "已开启自动变身" : "已关闭自动变身")
                    .method_27692(enabled ? class_124.field_1060 : class_124.field_1061), true);
        });
    }
}
