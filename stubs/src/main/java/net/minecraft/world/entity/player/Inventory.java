// Stand-in for Minecraft's Inventory under Forge's names, a class_1661 whose armour list is the same list.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.world.item.ItemStack;

public class Inventory extends class_1661 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final List<ItemStack> f_35975_ = (List) field_7548;
}
