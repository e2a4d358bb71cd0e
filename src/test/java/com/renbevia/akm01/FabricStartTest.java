/*
 * Starts the mod through the Fabric entry points and checks the akm01 command tree and the
 * creative-mode rule. set changes the live value and rewrites its line in the file. reload rereads
 * the file, and keys missing from it return to their defaults. set needs permission level 2. While
 * another player is online, a switch to creative is undone on the next tick, with lightning and a
 * chat warning unless a strike happened recently. Setting chuangzao to false lets the switch
 * stand.
 */
package com.renbevia.akm01;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renbevia.akm01.config.Akm01Config;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class FabricStartTest {
    private Launcher game;

    @BeforeEach
    void start() throws Exception {
        game = Game.start("fabric");
    }

    @Test
    void entrypointsLoadConfigRegisterContentAndCommand() throws Exception {
        // A fresh start writes the default file, which carries bianshen_armor=20.
        assertTrue(Files.readString(Game.config).contains("bianshen_armor=20"));
        game.join("Alice", null);
        game.give("Alice", "akm_01:bianshenqi");
        game.effect("Alice", "akm_01:kami", 100);
        game.effect("Alice", "akm_01:weimi", 100);
        assertTrue(game.status("Alice").contains("effects: akm_01:kami 100 akm_01:weimi 100"));
        game.command("akm01 reload");
        assertTrue(Game.output().contains("[Server] 木馨镇专用:配置已重载"));
    }

    @Test
    void setChangesValueAndLineAndReloadTakesEditedFile() throws Exception {
        game.command("akm01 set bianshen_armor 30");
        assertTrue(Game.output().contains("[Server] 木馨镇专用:bianshen_armor 已改为 30"));
        assertEquals(30, Akm01Config.bianshenArmor());
        assertTrue(Files.readAllLines(Game.config).contains("bianshen_armor=30"));
        // A file that holds only chuangzao brings bianshen_armor back to its default of 20 on
        // reload.
        Files.writeString(Game.config, "chuangzao=false\n");
        game.command("akm01 reload");
        assertFalse(Akm01Config.chuangzao());
        assertEquals(20, Akm01Config.bianshenArmor());
        // With the key on two lines, set still leaves the live value at 25.
        Files.writeString(Game.config, "bianshen_armor=20\nbianshen_armor=15\n");
        game.command("akm01 set bianshen_armor 25");
        assertEquals(25, Akm01Config.bianshenArmor());
    }

    @Test
    void setRefusedBelowLevelTwoForNegativeIntegerAndNonBoolean() {
        game.join("Alice", null);
        // At level 1 the player gets Unknown or incomplete command, not a permission message.
        game.op("Alice", 1);
        game.commandAs("Alice", "akm01 set bianshen_armor 5");
        // -1 fails the argument's minimum of 0 and maybe is not a boolean; neither changes the
        // stored value.
        game.command("akm01 set bianshen_armor -1");
        game.command("akm01 set chuangzao maybe");
        String out = Game.output();
        assertTrue(out.contains("[Alice] error: Unknown or incomplete command"), out);
        assertTrue(out.contains("[Server] error: Integer must not be less than 0, found -1"), out);
        assertTrue(out.contains("[Server] error: Invalid boolean"), out);
        assertEquals(20, Akm01Config.bianshenArmor());
        assertTrue(Akm01Config.chuangzao());
        game.op("Alice", 2);
        game.commandAs("Alice", "akm01 set bianshen_armor 5");
        assertEquals(5, Akm01Config.bianshenArmor());
    }

    @Test
    void creativeSwitchOverQuotaIsTurnedBackWithLightning() {
        game.join("Alice", null);
        game.join("Bob", null);
        // A tick passes after both joins, so the switch is judged with two players online and is
        // undone.
        game.tick(1);
        game.gamemode("Alice", "creative");
        game.tick(1);
        assertFalse(game.player("Alice").method_7337());
        String out = Game.output();
        assertTrue(out.contains("spawned lightning at 0.0 64.0 0.0"), out);
        assertTrue(out.contains("Alice sees in chat: 我说不许开创造你尔多隆吗 (red)"), out);
    }

    @Test
    void secondSwitchWithinCooldownIsTurnedBackWithoutLightning() {
        game.join("Alice", null);
        game.join("Bob", null);
        game.tick(1);
        game.gamemode("Alice", "creative");
        // The first of these 600 ticks undoes the first switch with lightning. The second switch,
        // handled 600 ticks after the strike, is undone silently, and a third, 1201 ticks after
        // it, brings lightning again.
        game.tick(600);
        game.gamemode("Alice", "creative");
        Game.output();
        game.tick(1);
        assertFalse(game.player("Alice").method_7337());
        assertEquals("", Game.output());
        game.tick(600);
        game.gamemode("Alice", "creative");
        game.tick(1);
        assertTrue(Game.output().contains("spawned lightning"));
    }

    @Test
    void creativeAllowedAloneOrSwitchedOffAndOnJoining() {
        game.join("Alice", null);
        game.tick(1);
        game.gamemode("Alice", "creative");
        game.tick(1);
        assertTrue(game.player("Alice").method_7337());
        // Bob switches before any tick has passed since he joined, and he keeps creative.
        game.join("Bob", null);
        game.gamemode("Bob", "creative");
        game.tick(1);
        assertTrue(game.player("Bob").method_7337());
        // With chuangzao false, the switch stands and no lightning is spawned.
        game.command("akm01 set chuangzao false");
        game.gamemode("Alice", "survival");
        game.tick(1);
        game.gamemode("Alice", "creative");
        game.tick(1);
        assertTrue(game.player("Alice").method_7337());
        assertFalse(Game.output().contains("lightning"));
    }
}
