package com.renbevia.akm01.util;

import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3222;

/**
 * The "每次登录自动变身" preference, stored on the {@code akm01_auto_transform}
 * scoreboard objective.
 *
 * <p><b>Default ON:</b> a player with no objective or no score yet
 * auto-transforms.
 *
 * <p>The explicit opt-out value is {@link #OFF}.
 */
public final class AutoTransform {
    private AutoTransform() {}

    private static final String OBJECTIVE_NAME = "akm01_auto_transform";
    private static final int OFF = 2;
    private static final int ON = 1;

    /** {@code true} unless the player has explicitly turned auto-transform off. */
    public static boolean isEnabled(class_3222 player) {
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170(OBJECTIVE_NAME);
        // A missing objective means nobody has opted out, so every player defaults to enabled.
        if (objective == null) {
            return true;
        }
        class_267 score = scoreboard.method_1180(player.method_5820(), objective);
        // Only OFF disables the feature. An unset score, ON, or any other value counts as enabled.
        return score.method_1126() != OFF;
    }

    /** Flips the preference and returns the new state. */
    public static boolean toggle(class_3222 player) {
        // The state is read before the objective exists, so the first toggle of a player who has
        // never set it stores OFF.
        boolean next = !isEnabled(player);
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170(OBJECTIVE_NAME);
        if (objective == null) {
            // The objective is created lazily here, and only when the player first toggles.
            objective = scoreboard.method_1168(OBJECTIVE_NAME, class_274.field_1468, class_2561.method_43470("akm01 auto transform"), class_274.class_275.field_1472);
        }
        scoreboard.method_1180(player.method_5820(), objective).method_1128(next ? ON : OFF);
        return next;
    }
}
