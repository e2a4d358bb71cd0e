package com.renbevia.akm01.platform;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_3222;

/**
 * A seam for "a mob effect was applied to a server player". Listeners
 * subscribe via {@link #register} and are notified in registration order.
 */
public final class EffectAddedHook {
    private EffectAddedHook() {}

    /** Observers of an added effect. */
    public interface Listener {
        void onEffectAdded(class_3222 player, class_1293 effect, class_1293 existing);
    }

    /**
     * The list is unsynchronized and never pruned, so registering the same listener twice makes it
     * fire twice per effect.
     */
    private static final List<Listener> LISTENERS = new ArrayList<>();

    public static void register(Listener listener) {
        LISTENERS.add(listener);
    }

    /**
     * Listeners run synchronously in registration order, and an exception from one stops the rest
     * from being notified.
     */
    public static void fire(class_3222 player, class_1293 effect, class_1293 existing) {
        for (Listener listener : LISTENERS) {
            listener.onEffectAdded(player, effect, existing);
        }
    }
}
