// Stand-in for Minecraft's PlayerEntity (intermediary class_1657), also Forge's Player.
package net.minecraft;

import java.util.UUID;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class class_1657 extends class_1309 implements Player {
    private final class_1702 hunger = new class_1702();
    private final class_1661 inventory = new Inventory();
    private final class_1796 cooldowns = new class_1796();
    public final class_1703 field_7498 = new class_1703(0);
    public int field_7520;

    public class_1657(class_1937 world, UUID uuid, String name) {
        super(world, uuid, name);
    }

    public class_1702 method_7344() {
        return hunger;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_269 method_7327() {
        return world.server.method_3845();
    }

    /**
     * Levels can go negative here; Minecraft floors experience levels at 0.
     */
    public void method_7316(int levels) {
        field_7520 += levels;
    }

    /** The sum of the armour points of the armour items in the four armour slots. */
    public int method_6096() {
        int armour = 0;
        for (class_1799 stack : inventory.field_7548) {
            if (!stack.method_7960() && stack.method_7909() instanceof class_1738 item) {
                armour += item.method_7687();
            }
        }
        return armour;
    }

    public class_1799 method_5998(class_1268 hand) {
        // The off hand always gives the empty stack here; Minecraft returns the off-hand slot.
        return hand == class_1268.field_5808 ? inventory.method_7391() : class_1799.field_8037;
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        System.out.println(method_5820() + (actionBar ? " sees on the action bar: " : " sees in chat: ") + message);
    }

    public void method_20236(class_1268 hand) {
        System.out.println("the item in " + method_5820() + "'s hand broke");
    }
}
