// Stand-in for Minecraft's LightningEntity (intermediary class_1538).
package net.minecraft;

import java.util.UUID;

public class class_1538 extends class_1297 {
    private class_3222 channeler;

    public class_1538(class_1937 world) {
        super(world, UUID.randomUUID(), "lightning");
    }

    public void method_6961(class_3222 channeler) {
        this.channeler = channeler;
    }
}
