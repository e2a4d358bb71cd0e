package com.renbevia.akm01;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import standin.Launcher;

/**
 * Starts the mod once per JVM as the launcher does, then gives each test a new server and the
 * config file written afresh from its template.
 */
final class Game {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static Launcher launcher;
    static Path config;

    private Game() {
    }

    /** {@code configLines}, if any, are the file the mod finds on its first start. */
    static Launcher start(String loader, String... configLines) throws Exception {
        if (launcher == null) {
            Path dir = Files.createTempDirectory("akm01");
            System.setProperty("standin.gameDir", dir.toString());
            config = dir.resolve("config").resolve("akm_01.properties");
            // configLines are used only on the first start in this JVM. Once the launcher exists
            // they are ignored, and the file is rebuilt from the template.
            if (configLines.length > 0) {
                Files.createDirectories(config.getParent());
                Files.write(config, List.of(configLines));
            }
            // Stdout is captured before the launcher starts, so output() sees everything the game
            // prints.
            System.setOut(new PrintStream(OUT, true, StandardCharsets.UTF_8));
            launcher = new Launcher();
            if (loader.equals("forge")) {
                launcher.startForge();
            } else {
                launcher.startFabric();
            }
        } else {
            Files.deleteIfExists(config);
            launcher.command("akm01 reload");
        }
        launcher.startServer();
        // Drops the startup output, so a test's first output() holds only what the test caused.
        output();
        return launcher;
    }

    /** What the game printed since the last call. */
    static String output() {
        String printed = OUT.toString(StandardCharsets.UTF_8);
        OUT.reset();
        return printed;
    }
}
