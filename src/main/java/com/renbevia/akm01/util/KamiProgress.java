/*
 * Keeps two per-player counters on scoreboard objectives and grants advancements as they cross
 * thresholds. recordUse and recordWeimi each bump a counter through increment, which creates the
 * objective on first use, then call award. award and hasAdvancement both look the id up on the
 * server and do nothing, or report false, when it isn't registered. checkExclusive only acts once
 * I_AM_LIGHT is held, so recordUse must award that first. Reads through score return 0 when the
 * objective doesn't exist yet.
 */
package com.renbevia.akm01.util;

import net.minecraft.class_161;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class KamiProgress {
    public static final String OBJECTIVE_NAME = "akm01_kami_uses";
    public static final String WEIMI_OBJECTIVE_NAME = "akm01_weimi_count";
    public static final class_2960 THIS_IS_LIGHT = new class_2960("akm_01", "this_is_light");
    public static final class_2960 I_AM_LIGHT = new class_2960("akm_01", "i_am_light");
    public static final class_2960 I_SAID_I_AM_LIGHT = new class_2960("akm_01", "i_said_i_am_light");
    
    // Advancement thresholds
    public static final int I_AM_LIGHT_USES = 10;
    public static final int I_SAID_I_AM_LIGHT_WEIMI = 20;

    // Criterion granted on the advancements this class awards.
    private static final String CRITERION = "impossible";
    
    public static int recordUse(class_3222 player) {
        // On a player's first use the counter goes from nothing to 1.
        int uses = increment(player, OBJECTIVE_NAME, "akm01 kami uses");
        
        // Award advancements based on progression
        award(player, THIS_IS_LIGHT);
        
        // With a threshold of 10, the tenth use returns 10 and enters here, and so does every
        // later use.
        if (uses >= I_AM_LIGHT_USES) {
            award(player, I_AM_LIGHT);
            // Has to come after the award above, because checkExclusive returns early unless
            // I_AM_LIGHT is already held.
            checkExclusive(player);
        }
        
        return uses;
    }

    /** Records one weimi and grants the advancement once the threshold is reached. */
    public static int recordWeimi(class_3222 player) {
        int times = increment(player, WEIMI_OBJECTIVE_NAME, "akm01 weimi count");
        // For example, the twentieth call returns 20, which meets the threshold of 20. Every call
        // after that grants it again.
        if (times >= I_SAID_I_AM_LIGHT_WEIMI) award(player, I_SAID_I_AM_LIGHT);
        return times;
    }

    public static boolean hasThisIsLight(class_3222 player) {
        return hasAdvancement(player, THIS_IS_LIGHT);
    }

    public static boolean isIAmLightUnlocked(class_3222 player) {
        return hasAdvancement(player, I_AM_LIGHT);
    }

    public static boolean hasSaidIAmLight(class_3222 player) {
        return hasAdvancement(player, I_SAID_I_AM_LIGHT);
    }

    /** Kami uses so far, read from the scoreboard. */
    public static int uses(class_3222 player) {
        return score(player, OBJECTIVE_NAME);
    }

    /** Weimi count so far, read from the scoreboard. */
    public static int weimiTimes(class_3222 player) {
        return score(player, WEIMI_OBJECTIVE_NAME);
    }

    /**
     * If the player has {@code i_am_light} and is one of the privileged players,
     * grants their honorific advancement once, together with reward levels.
     */
    public static void checkExclusive(class_3222 player) {
        if (!isIAmLightUnlocked(player)) {
            return;
        }
        // Null for any player whose UUID isn't one of the three in ExclusiveLight.
        class_2960 advancement = ExclusiveLight.advancementFor(player.method_5667());
        // The hasAdvancement check means the reward levels are added once, not on every later use
        // past the threshold.
        if (advancement != null && !hasAdvancement(player, advancement)) {
            award(player, advancement);
            player.method_7316(ExclusiveLight.REWARD_LEVELS);
        }
    }

    private static int score(class_3222 player, String objectiveName) {
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170(objectiveName);
        // A missing objective reads as 0 and is not created, so lookups leave the scoreboard
        // unchanged.
        if (objective == null) {
            return 0;
        }
        return scoreboard.method_1180(player.method_5820(), objective).method_1126();
    }

    // Adds one to the player's score, creating the objective if needed.
    private static int increment(class_3222 player, String objectiveName, String displayName) {
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170(objectiveName);
        if (objective == null) {
            objective = scoreboard.method_1168(objectiveName, class_274.field_1468,
                    class_2561.method_43470(displayName), class_274.class_275.field_1472);
        }
        class_267 score = scoreboard.method_1180(player.method_5820(), objective);
        score.method_1130();
        return score.method_1126();
    }

    private static boolean hasAdvancement(class_3222 player, class_2960 id) {
        class_161 advancement = player.field_13995.method_3851().method_12896(id);
        if (advancement == null) {
            return false;
        }
        return player.method_14236().method_12882(advancement).method_740();
    }

    private static void award(class_3222 player, class_2960 id) {
        class_161 advancement = player.field_13995.method_3851().method_12896(id);
        // An id that isn't registered on the server is skipped without error.
        if (advancement == null) {
            return;
        }

        player.method_14236().method_12878(advancement, CRITERION);
    }
}
