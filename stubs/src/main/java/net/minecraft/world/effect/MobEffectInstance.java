// Stand-in for Minecraft's MobEffectInstance under Forge's names, a class_1293.
package net.minecraft.world.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1293;

public class MobEffectInstance extends class_1293 {
    public MobEffectInstance(class_1291 effect, int duration, int amplifier) {
        super(effect, duration, amplifier);
    }

    public MobEffectInstance(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        super(effect, duration, amplifier, ambient, visible, showIcon);
    }

    public class_1291 m_19544_() {
        return method_5579();
    }
}
