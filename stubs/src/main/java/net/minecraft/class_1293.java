// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293).
package net.minecraft;

public class class_1293 {
    final class_1291 effect;
    int duration;
    final int amplifier;

    public class_1293(class_1291 effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    /**
     * Ambient, particle and icon flags are ignored here; Minecraft stores them.
     */
    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1291 method_5579() {
        return effect;
    }

    public int method_5584() {
        return duration;
    }

    @Override
    public String toString() {
        return effect + " " + duration + (amplifier > 0 ? " (amplifier " + amplifier + ")" : "");
    }
}
