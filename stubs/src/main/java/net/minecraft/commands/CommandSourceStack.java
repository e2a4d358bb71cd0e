// Stand-in for Minecraft's CommandSourceStack under Forge's names, on class_2168.
package net.minecraft.commands;

import net.minecraft.class_2168;
import net.minecraft.class_2561;

public interface CommandSourceStack {
    default boolean m_6761_(int level) {
        return ((class_2168) this).method_9259(level);
    }

    default void m_81354_(class_2561 message, boolean broadcastToOps) {
        ((class_2168) this).method_9226(message, broadcastToOps);
    }

    default void m_81352_(class_2561 message) {
        ((class_2168) this).method_9213(message);
    }
}
