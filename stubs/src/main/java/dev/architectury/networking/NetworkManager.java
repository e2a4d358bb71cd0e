// Stand-in for Architectury's NetworkManager: packets between this process's client and its integrated server.
package dev.architectury.networking;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class NetworkManager {
    private static final Map<Side, Map<class_2960, NetworkReceiver>> RECEIVERS = new EnumMap<>(Side.class);

    private NetworkManager() {
    }

    public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) {
        RECEIVERS.computeIfAbsent(side, s -> new HashMap<>()).put(id, receiver);
    }

    /** Only this client's own player is in this process; packets to other players' clients are dropped. */
    public static void sendToPlayer(class_3222 player, class_2960 id, class_2540 buf) {
        if (player == class_310.method_1551().field_1724) {
            deliver(Side.S2C, id, buf, player);
        }
    }

    public static void sendToServer(class_2960 id, class_2540 buf) {
        deliver(Side.C2S, id, buf, class_310.method_1551().field_1724);
    }

    private static void deliver(Side side, class_2960 id, class_2540 buf, class_1657 player) {
        NetworkReceiver receiver = RECEIVERS.getOrDefault(side, Map.of()).get(id);
        if (receiver != null) {
            // The sender's own buffer object reaches the receiver, with no serialisation between
            // the sides.
            receiver.receive(buf, new PacketContext() {
                @Override
                public class_1657 getPlayer() {
                    return player;
                }

                @Override
                public void queue(Runnable task) {
                    // Runs the task at once on the caller's thread; Architectury schedules it on
                    // the game thread.
                    task.run();
                }
            });
        }
    }

    public enum Side {
        S2C, C2S
    }

    public interface NetworkReceiver {
        void receive(class_2540 buf, PacketContext context);
    }

    public interface PacketContext {
        class_1657 getPlayer();

        void queue(Runnable task);
    }
}
