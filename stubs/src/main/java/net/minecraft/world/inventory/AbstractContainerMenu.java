// Stand-in for Minecraft's AbstractContainerMenu under Forge's names, on class_1703.
package net.minecraft.world.inventory;

import net.minecraft.class_1703;

public interface AbstractContainerMenu {
    default void m_38946_() {
        ((class_1703) this).method_7623();
    }
}
