// Stand-in for Minecraft's AdvancementProgress (intermediary class_167): done when every criterion is granted.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_167 {
    private final class_161 advancement;
    final Set<String> granted = new HashSet<>();

    class_167(class_161 advancement) {
        this.advancement = advancement;
    }

    public boolean method_740() {
        return !advancement.criteria.isEmpty() && granted.containsAll(advancement.criteria);
    }
}
