// Stand-in for Minecraft's MobEffect under Forge's names, on class_1291.
package net.minecraft.world.effect;

public interface MobEffect {
}
