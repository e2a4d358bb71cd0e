// Stand-in for Minecraft's ServerWorld (intermediary class_3218), also Forge's ServerLevel: time, entities, and printed spawns, explosions and particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public class class_3218 extends class_1937 implements ServerLevel {
    private long time;
    private final List<class_1297> entities = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        super(server);
    }

    public long method_8510() {
        return time;
    }

    public void tickTime() {
        time++;
    }

    /**
     * Every entity is added and true returned, even a repeat, while Minecraft refuses an entity
     * whose UUID is already in the world.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("spawned " + entity.method_5820() + " at " + at(entity.method_23317(), entity.method_23318(), entity.method_23321()));
        return true;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5805() && box.method_994(entity.method_5829())) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * The explosion is only printed here, so no entity is hurt.
     */
    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_1927.class_4179 destruction) {
        System.out.println("explosion at " + at(x, y, z) + ", power " + power + ", " + destruction);
    }

    public void method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println(count + " " + particle + " particles at " + at(x, y, z));
    }

    private static String at(double x, double y, double z) {
        return String.format("%.1f %.1f %.1f", x, y, z);
    }
}
