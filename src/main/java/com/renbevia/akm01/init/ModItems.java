/*
 * Holds the deferred item register for the akm_01 namespace with its single bianshenqi entry,
 * which is created with a stack size of 1. The entry is only queued when the class loads and
 * reaches the game registry once register() runs.
 */
package com.renbevia.akm01.init;

import com.renbevia.akm01.item.BianshenqiItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;

public class ModItems {

    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("akm_01", class_2378.field_25108);

    /**
     * Stack size 1 and BianshenqiItem.MAX_DURABILITY uses.
     */
    public static final RegistrySupplier<class_1792> BIANSHENQI = ITEMS.register("bianshenqi", () -> new BianshenqiItem(
            new class_1792.class_1793()
                    .method_7892(class_1761.field_7932)
                    .method_7889(1)
                    .method_7895(BianshenqiItem.MAX_DURABILITY)));

    private ModItems() {
    }

    /**
     * Must run during mod initialisation, before any code resolves BIANSHENQI.get().
     */
    public static void register() {
        ITEMS.register();
    }
}
