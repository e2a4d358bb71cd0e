// Stand-in for Minecraft's ScoreboardObjective (intermediary class_266).
package net.minecraft;

public class class_266 {
    private final String name;

    class_266(String name) {
        this.name = name;
    }

    public String method_1113() {
        return name;
    }
}
