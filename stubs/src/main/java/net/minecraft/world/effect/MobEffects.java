// Stand-in for Minecraft's MobEffects under Forge's names: the same effects as class_1294.
package net.minecraft.world.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1294;

public class MobEffects extends class_1294 {
    public static final class_1291 f_19605_ = field_5924;
    public static final class_1291 f_19617_ = field_5898;
    public static final class_1291 f_19607_ = field_5918;
    public static final class_1291 f_19591_ = field_5906;

    private MobEffects() {
    }
}
