/*
 * Status effect type for Kami; handlers check for it and supply its behaviour.
 */
package com.renbevia.akm01.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/** 神化状态:抵消一次致命伤害,生效期间饥饿值保持满格。 */
public class KamiMobEffect extends class_1291 {

    public KamiMobEffect() {
        super(class_4081.field_18271, 0xFFD24A);
    }
}
