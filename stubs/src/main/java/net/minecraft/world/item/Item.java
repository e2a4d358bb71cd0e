// Stand-in for Minecraft's Item under Forge's names, on class_1792.
package net.minecraft.world.item;

/**
 * A class in Minecraft; an interface here.
 */
public interface Item {
}
