/*
 * Starts the mod through the Forge mod class and client setup, then checks that the content, the
 * command and the key are registered. It also exercises the effect-added handling: a new kami
 * restores health and food, and each new weimi is counted, with twenty granting i_said_i_am_light.
 * Re-applying an effect that is still active does neither. The anvil gives no result when the
 * bianshenqi is in either input.
 */
package com.renbevia.akm01;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renbevia.akm01.util.KamiProgress;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ForgeStartTest {
    private Launcher game;

    @BeforeEach
    void start() throws Exception {
        game = Game.start("forge");
    }

    @Test
    void modClassAndClientSetupRegisterContentCommandAndKey() {
        game.join("Alice", null);
        game.give("Alice", "akm_01:bianshenqi");
        game.effect("Alice", "akm_01:kami", 100);
        game.effect("Alice", "akm_01:weimi", 100);
        assertTrue(game.status("Alice").contains("effects: akm_01:kami 100 akm_01:weimi 100"));
        game.command("akm01 reload");
        game.key("auto_transform");
        game.tick(1);
        String out = Game.output();
        assertTrue(out.contains("[Server] 木馨镇专用:配置已重载"), out);
        assertTrue(out.contains("Alice sees on the action bar: 已关闭自动变身 (red)"), out);
    }

    @Test
    void firstKamiRestoresHealthAndFood() {
        ServerPlayer alice = game.join("Alice", null);
        // Health is 15 and food 10 before kami; the new kami brings health to 20, food to 20 and
        // saturation to 5.
        game.hurt("Alice", 5, false);
        game.food("Alice", 10);
        game.effect("Alice", "akm_01:kami", 100);
        assertEquals(20.0F, alice.method_6032());
        assertEquals(20, alice.method_7344().method_7586());
        assertEquals(5.0F, alice.method_7344().method_7589());
    }

    @Test
    void eachNewWeimiCountsAndTwentyGrantISaidIAmLight() {
        ServerPlayer alice = game.join("Alice", null);
        for (int weimi = 1; weimi <= 20; weimi++) {
            assertFalse(KamiProgress.hasSaidIAmLight(alice));
            // A one-tick weimi expires on the next tick, so each pass adds a new weimi rather than
            // refreshing one.
            game.effect("Alice", "akm_01:weimi", 1);
            game.tick(1);
        }
        assertEquals(20, KamiProgress.weimiTimes(alice));
        assertTrue(Game.output().contains("Alice has made the advancement akm_01:i_said_i_am_light"));
    }

    @Test
    void refreshedKamiOrWeimiNeitherRestoresNorCounts() {
        ServerPlayer alice = game.join("Alice", null);
        game.effect("Alice", "akm_01:kami", 100);
        game.effect("Alice", "akm_01:weimi", 100);
        game.hurt("Alice", 5, false);
        // Re-applying both while they are active leaves health at 15 and the weimi count at 1.
        game.effect("Alice", "akm_01:kami", 200);
        game.effect("Alice", "akm_01:weimi", 200);
        assertEquals(15.0F, alice.method_6032());
        assertEquals(1, KamiProgress.weimiTimes(alice));
    }

    @Test
    void anvilGivesNoResultWithBianshenqiInEitherInput() {
        game.join("Alice", null);
        assertTrue(game.anvil("Alice", "akm_01:bianshenqi", "minecraft:iron_sword").method_7960());
        assertTrue(game.anvil("Alice", "minecraft:iron_sword", "akm_01:bianshenqi").method_7960());
        assertFalse(game.anvil("Alice", "minecraft:iron_sword", "minecraft:iron_sword").method_7960());
    }
}
