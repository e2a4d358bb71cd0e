package com.renbevia.akm01.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

/**
 * Fall-damage immunity lifecycle: starts on use, persists until landing or a
 * 10-second (200-tick) cap, whichever comes first. The ~3-tick grace after
 * start keeps the ground the player started from from instantly clearing the
 * window.
 */
public final class FallImmunity {
    private FallImmunity() {}

    /** Hard cap on the fall-immunity window — 10 seconds. */
    public static final int MAX_TICKS = 200;

    /** Ticks after start during which landing is ignored, so the jump itself doesn't clear the window. */
    private static final long MIN_AIR_TICKS = 3;

    private static final class Window {
        final long start;
        final long until;

        Window(long start, long until) {
            this.start = start;
            this.until = until;
        }
    }

    private static final Map<UUID, Window> WINDOWS = new HashMap<>();

    /** Opens a fall-immunity window starting at the given server tick. */
    public static void start(class_3222 player, long now) {
        // Restarting replaces the old window, which resets both the grace period and the 200-tick
        // cap.
        WINDOWS.put(player.method_5667(), new Window(now, now + MAX_TICKS));
    }

    /** {@code true} while the window is still open at {@code now}. */
    public static boolean isActive(class_3222 player, long now) {
        Window window = WINDOWS.get(player.method_5667());
        return window != null && now <= window.until;
    }

    /** {@code true} once the window has ended (landed after the grace period, or the 10-second cap elapsed). */
    public static boolean shouldClear(class_3222 player, long now) {
        Window window = WINDOWS.get(player.method_5667());
        if (window == null) {
            return false;
        }
        // The grace period is strict. With start 1000, standing on the ground clears the window
        // only from tick 1004.
        boolean landed = player.method_24828() && now > window.start + MIN_AIR_TICKS;
        // The cap is exclusive, so with start 1000 the window clears at tick 1201 even while the
        // player is still airborne.
        return landed || now > window.until;
    }

    /** Closes and forgets the window. */
    public static void clear(class_3222 player) {
        WINDOWS.remove(player.method_5667());
    }
}
