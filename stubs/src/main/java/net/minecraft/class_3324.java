// Stand-in for Minecraft's PlayerManager (intermediary class_3324), also Forge's PlayerList: the players online.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.players.PlayerList;

public class class_3324 implements PlayerList {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() {
        return players;
    }

    public int method_14574() {
        return players.size();
    }

    public class_3222 method_14566(String name) {
        for (class_3222 player : players) {
            // Names match case-sensitively here, while Minecraft ignores case.
            if (player.method_5820().equals(name)) {
                return player;
            }
        }
        return null;
    }
}
