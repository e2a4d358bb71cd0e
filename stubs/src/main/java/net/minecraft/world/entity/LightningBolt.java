// Stand-in for Minecraft's LightningBolt under Forge's names, a class_1538.
package net.minecraft.world.entity;

import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class LightningBolt extends class_1538 {
    public LightningBolt(class_1937 world) {
        super(world);
    }

    public void m_6027_(double x, double y, double z) {
        method_24203(x, y, z);
    }

    public void m_20879_(class_3222 cause) {
        method_6961(cause);
    }
}
