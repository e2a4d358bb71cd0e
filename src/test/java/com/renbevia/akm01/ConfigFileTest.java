/*
 * Checks how the first start reads a hand-written config file, and that reading it leaves the file
 * unchanged.
 */
package com.renbevia.akm01;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renbevia.akm01.config.Akm01Config;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigFileTest {

    @Test
    void valuesAreReadFromTheFileBadIntegerAsDefaultMisspeltBooleanAsFalse() throws Exception {
        // These lines are written only on the JVM's first Game.start. ture reads as false, three
        // falls back to 1, and the file keeps its text.
        Game.start("fabric", "chuangzao=ture", "chuangzao_players=three", "bianshen_armor=30", "bianshen_unequip=true");
        assertFalse(Akm01Config.chuangzao());
        assertEquals(1, Akm01Config.chuangzaoPlayers());
        assertEquals(30, Akm01Config.bianshenArmor());
        assertTrue(Akm01Config.unequipsArmor());
        assertTrue(Files.readString(Game.config).startsWith("chuangzao=ture"));
    }
}
