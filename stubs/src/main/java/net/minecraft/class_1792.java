// Stand-in for Minecraft's Item (intermediary class_1792), also Forge's Item.
package net.minecraft;

import java.util.List;

import net.minecraft.world.item.Item;

public class class_1792 implements Item {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /**
     * Always false here; Minecraft's default glints when the stack is enchanted.
     */
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    public int method_7837() {
        return 0;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public int method_7841() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return String.valueOf(class_2378.field_25108.method_10221(this));
    }

    public static class class_1793 {
        private int maxDamage;

        public class_1793 method_7892(class_1761 group) {
            return this;
        }

        /**
         * The stack size is ignored here; Minecraft's settings store it.
         */
        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
