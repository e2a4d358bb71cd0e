// Stand-in for Minecraft's MobEntity (intermediary class_1308): a mob with a target.
package net.minecraft;

import java.util.UUID;

public class class_1308 extends class_1309 {
    private class_1309 target;

    public class_1308(class_1937 world, String kind) {
        super(world, UUID.randomUUID(), kind);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }
}
