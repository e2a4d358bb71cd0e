// Stand-in for Minecraft's Entity (intermediary class_1297): identity, position, look, velocity and ground.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    protected final class_1937 world;
    private final UUID uuid;
    private final String name;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    private boolean onGround = true;
    protected boolean alive = true;
    public boolean field_6037;

    public class_1297(class_1937 world, UUID uuid, String name) {
        this.world = world;
        this.uuid = uuid;
        this.name = name;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5820() {
        return name;
    }

    public MinecraftServer method_5682() {
        return world.server;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Any upward y clears the ground flag here; Minecraft's velocity setter leaves it alone.
     */
    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
        if (y > 0) {
            onGround = false;
        }
    }

    public class_243 method_18798() {
        return velocity;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        double f = Math.toRadians(pitch);
        double g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    /**
     * A fixed 0.6 by 1.8 box for every entity; Minecraft sizes it by entity type.
     */
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public boolean method_5805() {
        return alive;
    }
}
