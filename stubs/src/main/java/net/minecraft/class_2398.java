// Stand-in for Minecraft's ParticleTypes (intermediary class_2398); each constant is the particle itself.
package net.minecraft;

public class class_2398 {
    public static final class_2398 field_11236 = new class_2398("minecraft:explosion");

    private final String id;

    protected class_2398(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
