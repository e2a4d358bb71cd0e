// Stand-in for Minecraft's Registry (intermediary class_2378): the item and status-effect registries, with vanilla entries the launcher uses.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public static final class_2378<class_1792> field_25108 = new class_2378<>();
    public static final class_2378<class_1291> field_25104 = new class_2378<>();

    static {
        // Only these few entries exist in this stub, while Minecraft registers every vanilla item
        // and effect.
        field_25108.register(new class_2960("iron_sword"), new class_1792(new class_1792.class_1793().method_7895(250)));
        field_25104.register(new class_2960("regeneration"), class_1294.field_5924);
        field_25104.register(new class_2960("absorption"), class_1294.field_5898);
        field_25104.register(new class_2960("fire_resistance"), class_1294.field_5918);
        field_25104.register(new class_2960("slow_falling"), class_1294.field_5906);
    }

    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public void register(class_2960 id, T value) {
        entries.put(id, value);
    }

    /**
     * An unknown id gives null here, while Minecraft's item registry gives air.
     */
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }
}
