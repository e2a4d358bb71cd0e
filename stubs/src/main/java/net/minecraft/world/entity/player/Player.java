// Stand-in for Minecraft's Player under Forge's names, on class_1657.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.world.phys.Vec3;

public interface Player {
    default UUID m_142081_() {
        return ((class_1657) this).method_5667();
    }

    default Vec3 m_20154_() {
        class_243 look = ((class_1657) this).method_5720();
        return new Vec3(look.field_1352, look.field_1351, look.field_1350);
    }
}
