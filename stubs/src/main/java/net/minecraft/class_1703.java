// Stand-in for Minecraft's ScreenHandler (intermediary class_1703), also Forge's AbstractContainerMenu.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class class_1703 implements AbstractContainerMenu {
    private final List<class_1735> slots = new ArrayList<>();

    public class_1703(int slotCount) {
        for (int i = 0; i < slotCount; i++) {
            slots.add(new class_1735());
        }
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    /** Sends changed slots to the client; the client here reads the same objects, so nothing is sent. */
    public void method_7623() {
    }
}
