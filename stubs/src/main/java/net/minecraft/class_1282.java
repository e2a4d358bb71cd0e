// Stand-in for Minecraft's DamageSource (intermediary class_1282).
package net.minecraft;

public final class class_1282 {
    public static final class_1282 field_5868 = new class_1282("fall");
    public static final class_1282 field_5869 = new class_1282("generic");

    private final String name;

    private class_1282(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
