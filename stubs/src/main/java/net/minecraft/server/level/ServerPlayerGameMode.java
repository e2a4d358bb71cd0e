// Stand-in for Minecraft's ServerPlayerGameMode under Forge's names, on class_3225.
package net.minecraft.server.level;

import net.minecraft.class_3225;
import net.minecraft.world.level.GameType;

public interface ServerPlayerGameMode {
    default GameType m_9290_() {
        return GameType.of(((class_3225) this).method_14257());
    }
}
