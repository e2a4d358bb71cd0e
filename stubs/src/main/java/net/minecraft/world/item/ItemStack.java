// Stand-in for Minecraft's ItemStack under Forge's names; the host makes every stack one, so it answers to both names.
package net.minecraft.world.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class ItemStack extends class_1799 {
    public static final ItemStack f_41583_ = new ItemStack(null);

    public ItemStack(class_1792 item) {
        super(item);
    }

    public boolean m_41619_() {
        return method_7960();
    }

    public boolean m_150930_(Item item) {
        return method_31574((class_1792) item);
    }
}
