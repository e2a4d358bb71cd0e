// Stand-in for Minecraft's ServerLevel under Forge's names, on class_3218.
package net.minecraft.server.level;

import net.minecraft.class_1297;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.world.level.Explosion;

public interface ServerLevel {
    default long m_46467_() {
        return ((class_3218) this).method_8510();
    }

    default boolean m_7967_(class_1297 entity) {
        return ((class_3218) this).method_8649(entity);
    }

    default void m_46511_(class_1297 entity, double x, double y, double z, float power, Explosion.BlockInteraction interaction) {
        ((class_3218) this).method_8437(entity, x, y, z, power, interaction.twin);
    }

    default void m_8767_(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        ((class_3218) this).method_14199(particle, x, y, z, count, dx, dy, dz, speed);
    }
}
