/*
 * Drives the bianshenqi item on a fresh server per test. Each accepted use gives kami, one point
 * of wear and a 1200-tick cooldown, and it counts toward progress. Ten uses grant advancements and
 * a one-time reward keyed to the player's UUID. Refusals show an action-bar message chosen by
 * their cause. Kami holds only while the wearer keeps 20 armour, or max health of 20 once
 * i_said_i_am_light is held. After i_am_light the item is refused, and auto-transform, toggled by
 * the client key, applies kami whenever weimi is absent.
 */
package com.renbevia.akm01;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renbevia.akm01.init.ModItems;
import com.renbevia.akm01.init.ModMobEffects;
import com.renbevia.akm01.util.KamiProgress;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class BianshenqiTest {
    private Launcher game;

    @BeforeEach
    void start() throws Exception {
        game = Game.start("fabric");
    }

    /**
     * Joins the player, gives the item and sets chest armour worth 20, the default bianshen_armor,
     * so a use is accepted.
     */
    private ServerPlayer holding(String name, UUID uuid) {
        ServerPlayer player = game.join(name, uuid);
        game.give(name, "akm_01:bianshenqi");
        game.equip(name, "chest", 20);
        return player;
    }

    private boolean kami(String name) {
        return game.player(name).method_6059(ModMobEffects.KAMI.get());
    }

    @Test
    void useGivesKamiCooldownWearAndCountsWithTooltip() {
        ServerPlayer alice = holding("Alice", null);
        game.use("Alice");
        // 12000 ticks is the ten minutes the tooltip names, at 20 ticks a second.
        assertEquals(12000, alice.method_6112(ModMobEffects.KAMI.get()).method_5584());
        assertEquals(1, alice.method_5998(class_1268.field_5808).method_7919());
        assertEquals(1, KamiProgress.uses(alice));
        // After 1199 ticks the item is still cooling down; the 1200th tick frees it.
        game.tick(1199);
        assertTrue(alice.method_7357().method_7904(ModItems.BIANSHENQI.get()));
        game.tick(1);
        assertFalse(alice.method_7357().method_7904(ModItems.BIANSHENQI.get()));
        // In creative the use still counts (uses becomes 2) but adds no wear.
        game.gamemode("Alice", "creative");
        game.use("Alice");
        assertEquals(1, alice.method_5998(class_1268.field_5808).method_7919());
        assertEquals(2, KamiProgress.uses(alice));
        assertEquals(List.of("可以获得10分钟变身状态 (gray)"), game.tooltip());
    }

    @Test
    void progressGrantsAdvancementsUnlockAndPersonalRewardOnce() {
        // This UUID is the one that earns player_one_light and its reward at the tenth use.
        ServerPlayer alice = holding("Alice", UUID.fromString("00000000-0000-4000-8000-000000000001"));
        game.use("Alice");
        assertTrue(Game.output().contains("Alice has made the advancement akm_01:this_is_light"));
        // Each later use waits out the full 1200-tick cooldown, so uses two to ten all count and
        // progress reaches ten.
        for (int use = 2; use <= 10; use++) {
            game.tick(1200);
            game.use("Alice");
        }
        String out = Game.output();
        assertTrue(out.contains("Alice has made the advancement akm_01:i_am_light"), out);
        assertTrue(out.contains("Alice has made the advancement akm_01:player_one_light"), out);
        // field_7520 is 10 after the reward; rejoining below leaves it at 10, so the reward is not
        // given twice.
        assertEquals(10, alice.field_7520);
        game.give("Alice", "akm_01:bianshenqi");
        assertTrue(game.tooltip().contains("你不再需要这个 (gold)"));
        game.quit("Alice");
        game.join("Alice", UUID.fromString("00000000-0000-4000-8000-000000000001"));
        assertEquals(10, game.player("Alice").field_7520);
    }

    @Test
    void kamiEndsWhenArmourFallsAndMaxHealthCountsAfterISaidIAmLight() {
        holding("Alice", null);
        game.use("Alice");
        // Dropping chest armour to 19 leaves kami in place until the next tick's check removes it.
        game.equip("Alice", "chest", 19);
        assertTrue(kami("Alice"));
        game.tick(1);
        assertFalse(kami("Alice"));
        // With i_said_i_am_light, armour 19 no longer blocks: the use after the cooldown gives
        // kami, and lowering max health to 19 ends it a tick later.
        game.grant("Alice", "akm_01:i_said_i_am_light");
        game.tick(1200);
        game.use("Alice");
        game.tick(1);
        assertTrue(kami("Alice"));
        game.maxHealth("Alice", 19);
        game.tick(1);
        assertFalse(kami("Alice"));
    }

    @Test
    void itemIsRefusedUnmetOnCooldownUnderWeimiAndOnceUnlocked() {
        ServerPlayer alice = holding("Alice", null);
        // With no armour and no use yet, the refusal is the first red message; after one counted
        // use the same shortfall gives a different message, 光拒绝了你.
        game.equip("Alice", "chest", 0);
        game.use("Alice");
        assertTrue(Game.output().contains("Alice sees on the action bar: 你目前的大脑无法理解这个 (red)"));
        game.equip("Alice", "chest", 20);
        game.use("Alice");
        // The second use falls within the cooldown, so uses stays at 1.
        game.use("Alice");
        game.equip("Alice", "chest", 0);
        game.tick(1200);
        // Clears earlier output so the next assertion sees exactly one line.
        Game.output();
        game.use("Alice");
        assertEquals("Alice sees on the action bar: 光拒绝了你 (red)\n", Game.output());
        assertEquals(1, KamiProgress.uses(alice));
        game.equip("Alice", "chest", 20);
        // An active weimi blocks the use with its own message, even with armour 20.
        game.effect("Alice", "akm_01:weimi", 100);
        game.use("Alice");
        assertEquals("Alice sees on the action bar: 吃瘪中,无法使用变身器 (red)\n", Game.output());
        // Once i_am_light is held, the item is refused with a gold message and uses stops rising.
        game.grant("Alice", "akm_01:i_am_light");
        Game.output();
        game.use("Alice");
        assertEquals("Alice sees on the action bar: 你不再需要这个 (gold)\n", Game.output());
        assertEquals(1, KamiProgress.uses(alice));
    }

    @Test
    void autoTransformGivesKamiAndTheKeyTurnsItOffAndOn() {
        game.join("Alice", null);
        game.grant("Alice", "akm_01:i_am_light");
        // Auto-transform starts on, so the first press turns it off; the reply appears after one
        // tick, and while it is off, 20 armour gives no kami.
        game.key("auto_transform");
        game.tick(1);
        assertTrue(Game.output().contains("Alice sees on the action bar: 已关闭自动变身 (red)"));
        game.equip("Alice", "chest", 20);
        game.tick(1);
        assertFalse(kami("Alice"));
        game.key("auto_transform");
        game.tick(1);
        assertTrue(Game.output().contains("Alice sees on the action bar: 已开启自动变身 (green)"));
        // After it is switched back on, kami arrives on the next tick.
        game.tick(1);
        assertTrue(kami("Alice"));
    }

    @Test
    void autoTransformWaitsWhileWeimiLasts() {
        game.join("Alice", null);
        game.grant("Alice", "akm_01:i_am_light");
        game.equip("Alice", "chest", 20);
        // Weimi lasts 10 ticks: at tick 9 there is no kami yet, and at tick 10 auto-transform
        // applies it.
        game.effect("Alice", "akm_01:weimi", 10);
        game.tick(9);
        assertFalse(kami("Alice"));
        game.tick(1);
        assertTrue(kami("Alice"));
    }

    @Test
    void unlockedPlayerWhoJoinsGetsTheUnlockOnTheClientAndTheirReward() {
        UUID playerTwo = UUID.fromString("00000000-0000-4000-8000-000000000002");
        game.join("Alice", playerTwo);
        game.grant("Alice", "akm_01:i_am_light");
        game.give("Alice", "akm_01:bianshenqi");
        // Granting i_am_light by command shows only the gray line; the gold line, player_two_light
        // and its reward of 10 appear only after the player rejoins.
        assertEquals(List.of("可以获得10分钟变身状态 (gray)"), game.tooltip());
        game.quit("Alice");
        Game.output();
        game.join("Alice", playerTwo);
        assertTrue(Game.output().contains("Alice has made the advancement akm_01:player_two_light"));
        assertEquals(10, game.player("Alice").field_7520);
        assertEquals(List.of("可以获得10分钟变身状态 (gray)", "你不再需要这个 (gold)"), game.tooltip());
    }
}
