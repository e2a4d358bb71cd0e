package com.renbevia.akm01.platform;

import com.renbevia.akm01.init.ModItems;

import net.minecraft.class_1799;

/**
 * Decides whether an anvil operation involving a 变身器 is allowed.
 */
public final class AnvilHook {
    private AnvilHook() {}

    /** True when either input is a 变身器, so the anvil must not produce a result. */
    public static boolean isForbidden(class_1799 left, class_1799 right) {
        // Each side is checked alone, so a 变身器 on either the left or the right input blocks the
        // result, even if the other slot holds an ordinary item.
        return left.method_31574(ModItems.BIANSHENQI.get()) || right.method_31574(ModItems.BIANSHENQI.get());
    }
}
