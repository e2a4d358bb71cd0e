package com.renbevia.akm01.util;

import java.util.UUID;

import net.minecraft.class_2960;

/**
 * The 专属光之力量 — a personal advancement for each privileged player, granted
 * once they have unlocked {@code i_am_light} (see {@link KamiProgress#checkExclusive}).
 */
public final class ExclusiveLight {
    private ExclusiveLight() {}

    /** The three privileged players. */
    public static final UUID AFCATE = UUID.fromString("00000000-0000-4000-8000-000000000001");
    public static final UUID KUANGXUN = UUID.fromString("00000000-0000-4000-8000-000000000002");
    public static final UUID MAIZISAMA = UUID.fromString("00000000-0000-4000-8000-000000000003");

    /** Their per-player honorific advancements. */
    public static final class_2960 AFCATE_LIGHT = new class_2960("akm_01", "player_one_light");
    public static final class_2960 KUANGXUN_LIGHT = new class_2960("akm_01", "player_two_light");
    public static final class_2960 MAIZISAMA_LIGHT = new class_2960("akm_01", "player_three_light");

    /** Experience levels granted together with the honorific advancement. */
    public static final int REWARD_LEVELS = 10;

    /** The honorific advancement for {@code id}, or {@code null} if they don't qualify. */
    public static class_2960 advancementFor(UUID id) {
        // The comparison is on the UUID rather than the player name, so renaming an account keeps
        // its advancement. A null id returns null.
        if (AFCATE.equals(id)) return AFCATE_LIGHT;
        if (KUANGXUN.equals(id)) return KUANGXUN_LIGHT;
        if (MAIZISAMA.equals(id)) return MAIZISAMA_LIGHT;
        return null;
    }
}
