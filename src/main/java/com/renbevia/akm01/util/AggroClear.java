package com.renbevia.akm01.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

/**
 * 暗之力量 aggro-clear lifecycle: from {@link #start}, hostiles are swept every
 * {@link #INTERVAL_TICKS} ticks for {@link #WINDOW_TICKS} ticks.
 */
public final class AggroClear {
    private AggroClear() {}

    /** Length of the clearing window, measured from {@link #start}. */
    public static final int WINDOW_TICKS = 100;

    /** A sweep happens every this many ticks within the window (inclusive of the first). */
    public static final int INTERVAL_TICKS = 10;

    /** Search radius for hostiles to clear. */
    public static final double RADIUS = 64.0;

    private static final class Window {
        final long start;
        final long until;

        Window(long start, long until) {
            this.start = start;
            this.until = until;
        }
    }

    /**
     * Entries are keyed by player UUID and stay until clear is called, so a window outlives its
     * expiry until then.
     */
    private static final Map<UUID, Window> WINDOWS = new HashMap<>();

    /** Opens a fresh clearing window starting at the given server tick. */
    public static void start(class_3222 player, long now) {
        // Calling start again replaces any open window, so the clock restarts rather than
        // extending. For example, start at tick 1000 gives until = 1100.
        WINDOWS.put(player.method_5667(), new Window(now, now + WINDOW_TICKS));
    }

    /** {@code true} while the clearing window is still open at {@code now}. */
    public static boolean isActive(class_3222 player, long now) {
        Window window = WINDOWS.get(player.method_5667());
        // The end tick is inclusive: with start 1000, isActive is still true at 1100 and false
        // from 1101.
        return window != null && now <= window.until;
    }

    /** {@code true} on a tick where a sweep should run: after the start and on a 10-tick boundary. */
    public static boolean due(class_3222 player, long now) {
        Window window = WINDOWS.get(player.method_5667());
        // Sweeps fall on start, start+10, …, start+100, which is eleven in all. due does not check
        // until, so callers must also check isActive.
        return window != null
                && now >= window.start
                && (now - window.start) % INTERVAL_TICKS == 0;
    }

    /** Closes and forgets the window. */
    public static void clear(class_3222 player) {
        WINDOWS.remove(player.method_5667());
    }
}
