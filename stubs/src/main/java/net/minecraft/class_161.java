// Stand-in for Minecraft's Advancement (intermediary class_161): its id and criteria names.
package net.minecraft;

import java.util.Set;

public class class_161 {
    final class_2960 id;
    final Set<String> criteria;

    class_161(class_2960 id, Set<String> criteria) {
        this.id = id;
        this.criteria = criteria;
    }

    public Set<String> criteria() {
        return criteria;
    }
}
