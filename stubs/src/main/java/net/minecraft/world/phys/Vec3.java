// Stand-in for Minecraft's Vec3 under Forge's names, a class_243.
package net.minecraft.world.phys;

import net.minecraft.class_243;

public class Vec3 extends class_243 {
    /**
     * Unlike Minecraft's Vec3, this stub has no Forge-named field for y.
     */
    public final double f_82479_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        super(x, y, z);
        this.f_82479_ = x;
        this.f_82481_ = z;
    }

    public double m_82556_() {
        return method_1027();
    }

    public Vec3 m_82541_() {
        class_243 unit = method_1029();
        return new Vec3(unit.field_1352, unit.field_1351, unit.field_1350);
    }
}
