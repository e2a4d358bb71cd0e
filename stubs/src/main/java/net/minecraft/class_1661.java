// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): the armour list and the main hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    private class_1799 mainHand = class_1799.field_8037;

    public class_1799 method_7391() {
        return mainHand;
    }

    public void setMainHand(class_1799 stack) {
        mainHand = stack;
    }
}
