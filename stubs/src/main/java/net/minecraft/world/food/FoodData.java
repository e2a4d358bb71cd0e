// Stand-in for Minecraft's FoodData under Forge's names, on class_1702.
package net.minecraft.world.food;

import net.minecraft.class_1702;

public interface FoodData {
    default int m_38702_() {
        return ((class_1702) this).method_7586();
    }

    default void m_38705_(int food) {
        ((class_1702) this).method_7580(food);
    }

    default float m_38722_() {
        return ((class_1702) this).method_7589();
    }

    default void m_38717_(float saturation) {
        ((class_1702) this).method_7581(saturation);
    }
}
