// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the one client, whose player is the first to join.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_3222 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
