// Stand-in for Minecraft's ServerCommandSource (intermediary class_2168), also Forge's CommandSourceStack: prints feedback and errors.
package net.minecraft;

import net.minecraft.commands.CommandSourceStack;

public class class_2168 implements CommandSourceStack {
    private final String name;
    private final int level;

    public class_2168(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /**
     * The broadcast flag is ignored here, while Minecraft also relays the message to online
     * operators when it is set.
     */
    public void method_9226(class_2561 message, boolean broadcastToOps) {
        System.out.println("[" + name + "] " + message);
    }

    public void method_9213(class_2561 message) {
        System.out.println("[" + name + "] error: " + message);
    }
}
