// Stand-in for Architectury's RegistrySupplier: get() fails before the entry is registered.
package dev.architectury.registry.registries;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

public final class RegistrySupplier<T> {
    private final class_2378<?> registry;
    private final class_2960 id;

    RegistrySupplier(class_2378<?> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.method_10223(id);
        if (value == null) {
            throw new IllegalStateException(id + " is not registered yet");
        }
        return (T) value;
    }
}
