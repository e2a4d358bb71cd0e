// Stand-in for Minecraft's GameType under Forge's names; each constant carries its intermediary twin.
package net.minecraft.world.level;

import net.minecraft.class_1934;

public enum GameType {
    SURVIVAL(class_1934.field_9215), CREATIVE(class_1934.field_9220),
    ADVENTURE(class_1934.field_9216), SPECTATOR(class_1934.field_9219);

    public final class_1934 twin;

    GameType(class_1934 twin) {
        this.twin = twin;
    }

    public static GameType of(class_1934 mode) {
        for (GameType type : values()) {
            if (type.twin == mode) {
                return type;
            }
        }
        throw new IllegalArgumentException(String.valueOf(mode));
    }
}
