// Stand-in for Minecraft's TextComponent under Forge's names: a literal class_2561.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.class_2561;

public class TextComponent extends class_2561 {
    public TextComponent(String text) {
        super(text);
    }

    public class_2561 m_130940_(ChatFormatting formatting) {
        return method_27692(formatting.twin);
    }
}
