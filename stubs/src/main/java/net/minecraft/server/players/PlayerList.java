// Stand-in for Minecraft's PlayerList under Forge's names, on class_3324.
package net.minecraft.server.players;

import net.minecraft.class_3324;

public interface PlayerList {
    default int m_11309_() {
        return ((class_3324) this).method_14574();
    }
}
