package com.renbevia.akm01.util;

import com.renbevia.akm01.config.Akm01Config;

import net.minecraft.class_3222;

/**
 * The gate for transforming, checked through {@link #meets}.
 */
public final class TransformRequirement {
    private TransformRequirement() {}

    /**
     * Whether the player meets the transform requirement now: armor value at
     * the {@code bianshenArmor()} threshold, or, once they have the
     * {@code i_said_i_am_light} advancement, max health at that threshold.
     */
    public static boolean meets(class_3222 player) {
        int threshold = Akm01Config.bianshenArmor();
        // The armor and health values are both compared against the same configured number.
        if (player.method_6096() >= threshold) return true;
        // Max health is used only as an alternative after i_said_i_am_light, so armor alone always
        // suffices.
        return KamiProgress.hasSaidIAmLight(player) && player.method_6063() >= threshold;
    }
}
