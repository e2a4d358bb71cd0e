// Stand-in for Minecraft's World (intermediary class_1937).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    final MinecraftServer server;

    protected class_1937(MinecraftServer server) {
        this.server = server;
    }
}
