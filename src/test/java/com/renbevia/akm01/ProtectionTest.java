/*
 * Checks what happens when a player with kami and 20 armour takes a hit that would kill. The hit
 * is cancelled at 1 health, kami gives way to recovery effects and weimi, the player is thrown up
 * and back, and a harmless explosion follows two ticks later. On later ticks armour can be
 * stripped, fall damage is cancelled for a while and mobs drop their target. How long weimi lasts
 * depends on the player's progress.
 */
package com.renbevia.akm01;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renbevia.akm01.init.ModMobEffects;

import net.minecraft.class_1293;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ProtectionTest {
    private Launcher game;

    @BeforeEach
    void start() throws Exception {
        game = Game.start("fabric");
    }

    /**
     * Sets kami directly for 12000 ticks with chest armour 20, without using the item.
     */
    private ServerPlayer transformed(String name) {
        ServerPlayer player = game.join(name, null);
        game.equip(name, "chest", 20);
        game.effect(name, "akm_01:kami", 12000);
        return player;
    }

    /**
     * Lists the active effects in iteration order, each followed by a semicolon, for exact string
     * comparison.
     */
    private String effects(ServerPlayer player) {
        StringBuilder effects = new StringBuilder();
        for (class_1293 effect : player.method_6026()) {
            effects.append(effect).append("; ");
        }
        return effects.toString();
    }

    @Test
    void lethalHitIsCancelledWithRecoveryKnockbackAndLaterExplosion() {
        ServerPlayer alice = transformed("Alice");
        // 25 exceeds the 20 health, so the hit is cancelled and the player is left at 1 health,
        // with kami replaced by the recovery effects.
        game.hurt("Alice", 25, false);
        assertTrue(alice.method_5805());
        assertEquals(1.0F, alice.method_6032());
        assertEquals("minecraft:regeneration 900 (amplifier 1); minecraft:absorption 100 (amplifier 1); "
                + "minecraft:fire_resistance 800; minecraft:slow_falling 40; akm_01:weimi 3600; ", effects(alice));
        // Facing the default direction, the throw is 1.76 up and 1.04 toward -Z.
        assertEquals("0.00 1.76 -1.04", alice.method_18798().toString());
        Game.output();
        // Nothing is printed on the first tick; the explosion comes on the second.
        game.tick(1);
        assertEquals("", Game.output());
        game.tick(1);
        String out = Game.output();
        assertTrue(out.contains("explosion at 0.0 64.0 0.0, power 0.0, no block broken"), out);
        assertTrue(out.contains("12 minecraft:explosion particles at 0.0 64.5 0.0"), out);
    }

    @Test
    void hitBelowHealthPasses() {
        ServerPlayer alice = transformed("Alice");
        game.hurt("Alice", 19, false);
        // A 19-point hit is not lethal, so it lands normally and kami stays.
        assertEquals(1.0F, alice.method_6032());
        assertEquals("akm_01:kami 12000; ", effects(alice));
    }

    @Test
    void unequipRemovesHeadChestAndFeetOnTicksTwoFourAndSixAndKeepsLeggings() {
        ServerPlayer alice = transformed("Alice");
        game.command("akm01 set bianshen_unequip true");
        for (String slot : new String[]{"head", "legs", "feet"}) {
            game.equip("Alice", slot, 1);
        }
        game.hurt("Alice", 25, false);
        // Armour starts at 23: chest 20 plus 1 each on head, legs and feet. The head piece goes on
        // tick 2 (22), the chest on tick 4 (2) and the feet on tick 6 (1), and the legs' 1
        // remains.
        int[] armourAfterTick = {23, 22, 22, 2, 2, 1, 1};
        for (int tick = 1; tick <= 7; tick++) {
            game.tick(1);
            assertEquals(armourAfterTick[tick - 1], alice.method_6096(), "tick " + tick);
        }
    }

    @Test
    void weimiLastsByProgressAndLookingStraightDownThrowsAlongPlusZ() {
        ServerPlayer alice = transformed("Alice");
        ServerPlayer bob = transformed("Bob");
        ServerPlayer carol = transformed("Carol");
        game.grant("Bob", "akm_01:i_am_light");
        game.grant("Carol", "akm_01:i_said_i_am_light");
        // Pitch 90 looks straight down, and the throw then goes toward +Z instead of -Z.
        game.look("Carol", 0, 90);
        for (String name : new String[]{"Alice", "Bob", "Carol"}) {
            game.hurt(name, 25, false);
        }
        // With no progress weimi lasts 3600 ticks, with i_am_light 2400, and with
        // i_said_i_am_light 1200.
        assertEquals(3600, alice.method_6112(ModMobEffects.WEIMI.get()).method_5584());
        assertEquals(2400, bob.method_6112(ModMobEffects.WEIMI.get()).method_5584());
        assertEquals(1200, carol.method_6112(ModMobEffects.WEIMI.get()).method_5584());
        assertEquals("0.00 1.76 1.04", carol.method_18798().toString());
    }

    @Test
    void fallDamageIsCancelledUntilLandingPastGraceOrTheCap() {
        ServerPlayer alice = transformed("Alice");
        ServerPlayer bob = transformed("Bob");
        ServerPlayer carol = transformed("Carol");
        for (String name : new String[]{"Alice", "Bob", "Carol"}) {
            game.hurt(name, 25, false);
        }
        // Alice's falls 2 and 3 ticks after the hit are absorbed, but one at tick 4 kills her at 1
        // health.
        game.tick(2);
        game.hurt("Alice", 5, true);
        game.tick(1);
        game.hurt("Alice", 5, true);
        assertTrue(alice.method_5805());
        game.tick(1);
        game.hurt("Alice", 5, true);
        assertFalse(alice.method_5805());
        // Bob's first fall, 200 ticks after the hit, is still absorbed; Carol's at 201 is not.
        game.tick(196);
        game.hurt("Bob", 5, true);
        assertTrue(bob.method_5805());
        game.tick(1);
        game.hurt("Carol", 5, true);
        assertFalse(carol.method_5805());
    }

    @Test
    void mobsForgetThePlayerButTheWitherAndTheDragonKeepTheirTarget() {
        transformed("Alice");
        for (String kind : new String[]{"zombie", "wither", "ender_dragon"}) {
            game.mob("Alice", kind);
        }
        game.hurt("Alice", 25, false);
        // After 9 ticks all three mobs still target Alice; on the 10th the zombie lets go, while
        // the wither and the dragon keep her as their target.
        game.tick(9);
        assertTrue(game.status("Alice").contains("mobs near: zombie targets Alice wither targets Alice ender_dragon targets Alice"));
        game.tick(1);
        assertTrue(game.status("Alice").contains("mobs near: zombie targets nobody wither targets Alice ender_dragon targets Alice"));
    }

    @Test
    void kamiRefillsFoodAtEighteenOrBelow() {
        ServerPlayer alice = transformed("Alice");
        // Food at 19 is left alone; at 18 it is refilled to 20 with saturation 5.
        game.food("Alice", 19);
        game.tick(1);
        assertEquals(19, alice.method_7344().method_7586());
        game.food("Alice", 18);
        game.tick(1);
        assertEquals(20, alice.method_7344().method_7586());
        assertEquals(5.0F, alice.method_7344().method_7589());
    }
}
