// Stand-in for Minecraft's AnvilScreenHandler (intermediary class_1706): slots 0 and 1 in, 2 out.
package net.minecraft;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

public class class_1706 extends class_1703 {
    public class_1706() {
        super(3);
    }

    /** The result step: a copy of the left item when both inputs hold something, unless Forge's AnvilUpdateEvent is cancelled. */
    public void method_24928() {
        class_1799 left = method_7611(0).method_7677();
        class_1799 right = method_7611(1).method_7677();
        class_1799 result = left.method_7960() || right.method_7960() ? class_1799.field_8037 : left.method_7972();
        if (MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent((ItemStack) left, (ItemStack) right))) {
            result = class_1799.field_8037;
        }
        method_7611(2).method_7673(result);
    }
}
