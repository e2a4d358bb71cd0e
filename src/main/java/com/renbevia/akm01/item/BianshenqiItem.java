/*
 * Implements the transformation device. A server-side use checks, in order, whether I_AM_LIGHT is
 * already unlocked, the item cooldown, an active Weimi effect and TransformRequirement. It then
 * records the use in KamiProgress, grants Kami for KAMI_DURATION ticks, starts the cooldown and
 * spends one durability point unless method_7337 is true. The tooltip reads unlock state through
 * ClientHooks instead of server data.
 */
package com.renbevia.akm01.item;

import com.renbevia.akm01.client.ClientHooks;
import com.renbevia.akm01.init.ModMobEffects;
import com.renbevia.akm01.network.LightUnlockMessage;
import com.renbevia.akm01.util.KamiProgress;
import com.renbevia.akm01.util.TransformRequirement;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class BianshenqiItem extends class_1792 {

    /**
     * 12000 ticks at 20 ticks per second is 10 minutes, which matches the tooltip, and
     * COOLDOWN_TICKS of 1200 is 60 seconds.
     */
    public static final int KAMI_DURATION = 12000;
    public static final int MAX_DURABILITY = 10;
    public static final int COOLDOWN_TICKS = 1200;

    public BianshenqiItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // On the client copy the method returns at once, so every check and change happens only on
        // the server.
        if (!(level instanceof class_3218) || !(player instanceof class_3222 serverPlayer)) {
            return class_1271.method_22427(stack);
        }

        if (KamiProgress.isIAmLightUnlocked(serverPlayer)) {
            serverPlayer.method_7353(class_2561.method_43470("你不再需要这个").method_27692(class_124.field_1065), true);
            return class_1271.method_22431(stack);
        }

        // While the cooldown is running, the use is refused silently with no message.
        if (serverPlayer.method_7357().method_7904(this)) {
            return class_1271.method_22431(stack);
        }

        if (serverPlayer.method_6059(ModMobEffects.WEIMI.get())) {
            serverPlayer.method_7353(class_2561.method_43470("吃瘪中,无法使用变身器").method_27692(class_124.field_1061), true);
            
            return class_1271.method_22431(stack);
        }

        // When the requirement is unmet, the player sees a different message depending on whether
        // KamiProgress already records ThisIsLight.
        if (!TransformRequirement.meets(serverPlayer)) {
            if (!KamiProgress.hasThisIsLight(serverPlayer)) {
                serverPlayer.method_7353(class_2561.method_43470("你目前的大脑无法理解这个").method_27692(class_124.field_1061), true);
            } else if (!KamiProgress.isIAmLightUnlocked(serverPlayer)) {
                serverPlayer.method_7353(class_2561.method_43470("光拒绝了你").method_27692(class_124.field_1061), true);
            }
            return class_1271.method_22431(stack);
        }

        // recordUse returns the updated count, and the unlock packet is sent only when the count
        // equals I_AM_LIGHT_USES exactly, so the client is told once, on the use that reaches it.
        int uses = KamiProgress.recordUse(serverPlayer);
        
        if (uses == KamiProgress.I_AM_LIGHT_USES) {
            LightUnlockMessage.sendTo(serverPlayer, true);
        }

        serverPlayer.method_6092(new class_1293(ModMobEffects.KAMI.get(), KAMI_DURATION, 0, false, true, true));
        // The cooldown starts only after a successful grant, so a refused use never blocks the
        // next attempt.
        serverPlayer.method_7357().method_7906(this, COOLDOWN_TICKS);

        if (!serverPlayer.method_7337()) {
            // Spends one point and passes a callback that receives the player and hand when the
            // damage breaks the stack.
            stack.method_7956(1, serverPlayer, (broken) -> broken.method_20236(hand));
        }

        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43470("可以获得10分钟变身状态").method_27692(class_124.field_1080));

        // The level may be null here, so the tooltip relies on client-side state from ClientHooks
        // rather than on the world.
        if (ClientHooks.hasUnlockedIAmLight()) {
            tooltip.add(class_2561.method_43470("你不再需要这个").method_27692(class_124.field_1065));
        }
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public int method_7837() {
        return 0;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 repairCandidate) {
        return false;
    }
}
