// Stand-in for Minecraft's StatusEffect (intermediary class_1291), also Forge's MobEffect.
package net.minecraft;

import net.minecraft.world.effect.MobEffect;

public class class_1291 implements MobEffect {
    private final class_4081 category;
    private final int colour;

    protected class_1291(class_4081 category, int colour) {
        this.category = category;
        this.colour = colour;
    }

    @Override
    public String toString() {
        return String.valueOf(class_2378.field_25104.method_10221(this));
    }
}
