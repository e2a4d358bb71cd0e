// Stand-in for Minecraft's ItemStack (intermediary class_1799); the host makes each one a Forge ItemStack.
package net.minecraft;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public class class_1799 {
    public static final class_1799 field_8037 = new ItemStack(null);

    private final class_1792 item;
    private int count;
    private int damage;

    protected class_1799(class_1792 item) {
        this.item = item;
        this.count = item == null ? 0 : 1;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public int method_7919() {
        return damage;
    }

    /** Wear; at the item's max damage the stack empties and the callback runs. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // Unlike Minecraft, which leaves a creative player's item unworn and lets Unbreaking skip
        // some wear, this stub adds every point of wear.
        if (item == null || item.method_7841() <= 0) {
            return;
        }
        damage += amount;
        if (damage >= item.method_7841()) {
            breakCallback.accept(entity);
            count--;
            damage = 0;
        }
    }

    public class_1799 method_7972() {
        class_1799 copy = new ItemStack(item);
        copy.count = count;
        copy.damage = damage;
        return copy;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : item + (damage > 0 ? " (damage " + damage + ")" : "");
    }
}
