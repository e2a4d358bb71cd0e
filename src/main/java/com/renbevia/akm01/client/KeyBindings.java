/*
 * Holds the client key mapping that toggles auto-transform, filed under the mod's own key
 * category; it is never instantiated.
 */
package com.renbevia.akm01.client;

import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * 木馨镇专用 mod 的客户端按键。
 */
public final class KeyBindings {

    public static final String CATEGORY = "key.categories.akm_01";

    /** 自动变身开关,默认不绑定按键。 */
    public static final class_304 AUTO_TRANSFORM = new class_304(
            "key.akm_01.auto_transform", class_3675.field_16237.method_1444(), CATEGORY);

    private KeyBindings() {
    }
}
