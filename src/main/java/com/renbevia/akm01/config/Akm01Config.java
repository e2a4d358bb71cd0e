/*
 * Keeps four settings in static volatile fields that start from defaults. load reads the
 * properties file from the platform config folder, first writing a template if the file is
 * missing, and sets each field to its parsed value or its default. set edits the file text line by
 * line and then calls load, so the fields always come from the file. The two key lists serve as
 * the allowlist for set and as the subcommand names for /akm01.
 */
package com.renbevia.akm01.config;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 木馨镇专用 mod 的配置,文件放在配置目录的 {@code akm_01.properties}。
 *
 * <p>执行 /akm01 reload 会重读这个文件。</p>
 */
public final class Akm01Config {

    private static final String FILE_NAME = "akm_01.properties";

    /**
     * Defaults apply on first run, to missing or malformed entries, and after any I/O failure in
     * load.
     */
    private static final boolean DEFAULT_CHUANGZAO = true;
    private static final int DEFAULT_CHUANGZAO_PLAYERS = 1;
    private static final int DEFAULT_BIANSHEN_ARMOR = 20;
    private static final boolean DEFAULT_BIANSHEN_UNEQUIP = false;

    /** 命令 set 能改的布尔项。 */
    public static final List<String> BOOLEAN_KEYS = List.of(
            "chuangzao", "bianshen_unequip");

    /** 命令 set 能改的整数项。 */
    public static final List<String> INTEGER_KEYS = List.of(
            "chuangzao_players", "bianshen_armor");

    // 当前生效的值;类加载时先用默认值,load() 读到文件后覆盖。
    private static volatile boolean chuangzao = DEFAULT_CHUANGZAO;
    private static volatile int chuangzaoPlayers = DEFAULT_CHUANGZAO_PLAYERS;
    private static volatile int bianshenArmor = DEFAULT_BIANSHEN_ARMOR;
    private static volatile boolean bianshenUnequip = DEFAULT_BIANSHEN_UNEQUIP;

    private Akm01Config() {
    }

    /** 是否拦截创造模式切换。 */
    public static boolean chuangzao() {
        return chuangzao;
    }

    /** 世界在线人数超过这个值时,拦创造切换并劈闪电。 */
    public static int chuangzaoPlayers() {
        return chuangzaoPlayers;
    }

    /** 变身需要的护甲值。 */
    public static int bianshenArmor() {
        return bianshenArmor;
    }

    /** 触发神化保护时是否连同 0/2/3 号护甲槽一并删除。 */
    public static boolean unequipsArmor() {
        return bianshenUnequip;
    }

    /**
     * 重读配置。文件不存在就写默认内容回去(用户能直接打开改),
     * 存在就逐项解析,缺项或写得不对的项用默认值。
     */
    public static void load() {
        Path file = configFile();
        try {
            // Only a missing file gets the template; an existing file is never overwritten here,
            // even if it is empty.
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.write(file, TEMPLATE.getBytes(StandardCharsets.UTF_8));
            }
            Properties props = new Properties();
            try (InputStream in = Files.newInputStream(file)) {
                props.load(in);
            }
            // Each key is parsed on its own, so one bad value falls back to its default while the
            // others keep their file values; for example bianshen_armor=abc gives 20.
            chuangzao = readBoolean(props, "chuangzao", DEFAULT_CHUANGZAO);
            chuangzaoPlayers = readInt(props, "chuangzao_players", DEFAULT_CHUANGZAO_PLAYERS);
            bianshenArmor = readInt(props, "bianshen_armor", DEFAULT_BIANSHEN_ARMOR);
            bianshenUnequip = readBoolean(props, "bianshen_unequip", DEFAULT_BIANSHEN_UNEQUIP);
        } catch (IOException e) {
            // 文件读写失败时回到默认值。
            chuangzao = DEFAULT_CHUANGZAO;
            chuangzaoPlayers = DEFAULT_CHUANGZAO_PLAYERS;
            bianshenArmor = DEFAULT_BIANSHEN_ARMOR;
            bianshenUnequip = DEFAULT_BIANSHEN_UNEQUIP;
        }
    }

    /** 把配置文件里 {@code key} 的每一行改成新值,找不到就追加。改完重读一遍。不认识的键返回 false。 */
    public static boolean set(String key, String value) {
        // The check uses the two public lists, so a new key must be added there and parsed in load
        // before it can be set.
        if (!BOOLEAN_KEYS.contains(key) && !INTEGER_KEYS.contains(key)) {
            return false;
        }
        Path file = configFile();
        try {
            // A missing file starts with no lines, so the rewritten file holds only this one key
            // and load uses defaults for the rest.
            List<String> lines = Files.exists(file)
                    ? new ArrayList<>(Files.readAllLines(file, StandardCharsets.UTF_8))
                    : new ArrayList<>();
            boolean replaced = false;
            for (int i = 0; i < lines.size(); i++) {
                // Every line with this key is replaced: Properties keeps the last one, so a
                // duplicate left further down would win on reload.
                if (key.equals(keyOf(lines.get(i)))) {
                    // The whole line is rewritten in compact form; for value 30, "  bianshen_armor
                    // = 20" becomes "bianshen_armor=30".
                    lines.set(i, key + "=" + value);
                    replaced = true;
                }
            }
            if (!replaced) {
                lines.add(key + "=" + value);
            }
            Files.createDirectories(file.getParent());
            Files.write(file, lines, StandardCharsets.UTF_8);
            // Reloading makes the new value live; a value that fails to parse still returns true
            // here and falls back to its default in load.
            load();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static Path configFile() {
        return Platform.getConfigFolder().resolve(FILE_NAME);
    }

    /** 提取一行的键名(英文 {@code =} 左边、去空格);注释行和空行返回空串。 */
    private static String keyOf(String line) {
        String trimmed = line.trim();
        if (trimmed.isEmpty() || trimmed.startsWith("#")) {
            return "";
        }
        int equals = trimmed.indexOf('=');
        // Lines without '=' yield no key, so set never replaces them.
        return equals < 0 ? "" : trimmed.substring(0, equals).trim();
    }

    private static boolean readBoolean(Properties props, String key, boolean fallback) {
        String raw = props.getProperty(key);
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a typo such as
        // "yes" reads as false rather than as the default.
        return raw == null ? fallback : Boolean.parseBoolean(raw.trim());
    }

    private static int readInt(Properties props, String key, int fallback) {
        String raw = props.getProperty(key);
        if (raw == null) {
            return fallback;
        }
        try {
            // Negative numbers parse here; only the command limits values to zero or more.
            return Integer.parseInt(raw.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Written only when the file is missing; its values match the DEFAULT constants. As a static
     * initializer it runs during class setup, before load can be called from outside.
     */
    private static final String TEMPLATE = String.join("\n",
            "# 木馨镇专用 mod 的配置",
            "# 可以改这个文件,也可以在游戏里执行:",
            "#   /akm01 reload              重读本文件",
            "#   /akm01 set <键> <值>       直接改一项(例如 /akm01 set bianshen_armor 30)",
            "",
            "# 世界在线人数超过 chuangzao_players 时,禁止玩家切换创造模式",
            "chuangzao=true",
            "chuangzao_players=1",
            "",
            "# 变身需要的护甲值",
            "bianshen_armor=20",
            "",
            "# 变身保护触发时是否解除身上的装备(头盔/胸甲/鞋子)",
            "bianshen_unequip=false",
            ""
    );
}
