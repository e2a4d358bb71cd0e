// Stand-in for Architectury's Platform: <game dir>/config, the game dir being the working directory or the system property standin.gameDir.
package dev.architectury.platform;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class Platform {
    private Platform() {
    }

    public static Path getConfigFolder() {
        return Paths.get(System.getProperty("standin.gameDir", "")).resolve("config");
    }
}
