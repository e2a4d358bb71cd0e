// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222); the host makes each one a Forge ServerPlayer.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974 = new class_3225();
    private final class_2985 advancements;
    public int permissionLevel;

    public class_3222(MinecraftServer server, class_3218 world, UUID uuid, String name) {
        super(world, uuid, name);
        this.field_13995 = server;
        this.advancements = new class_2985(this);
    }

    public boolean method_7336(class_1934 mode) {
        if (field_13974.method_14257() == mode) {
            return false;
        }
        // Only the stored mode changes here, while Minecraft also updates the player's abilities
        // and tells the client.
        field_13974.mode = mode;
        return true;
    }

    public boolean method_7337() {
        return field_13974.method_14257() == class_1934.field_9220;
    }

    public class_3218 method_14220() {
        return (class_3218) world;
    }

    public class_2985 method_14236() {
        return advancements;
    }
}
