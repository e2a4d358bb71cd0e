/*
 * Status effect type for Weimi; while a player has it, auto-transform skips that player.
 */
package com.renbevia.akm01.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/** 尾迹状态:神化保护触发后的冷却。 */
public class WeimiMobEffect extends class_1291 {

    public WeimiMobEffect() {
        super(class_4081.field_18272, 0x6E6E6E);
    }
}
