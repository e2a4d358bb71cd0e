// Stand-in for Minecraft's ParticleTypes under Forge's names: the same particles as class_2398.
package net.minecraft.core.particles;

import net.minecraft.class_2398;

public class ParticleTypes extends class_2398 {
    public static final class_2398 f_123813_ = field_11236;

    private ParticleTypes() {
        super(null);
    }
}
