// Stand-in for Minecraft's ServerAdvancementLoader (intermediary class_2989): reads data/<ns>/advancements/<path>.json from the classpath once.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2989 {
    private final Map<class_2960, Optional<class_161>> loaded = new HashMap<>();

    public class_161 method_12896(class_2960 id) {
        return loaded.computeIfAbsent(id, class_2989::read).orElse(null);
    }

    private static Optional<class_161> read(class_2960 id) {
        String path = "data/" + id.namespace() + "/advancements/" + id.path() + ".json";
        try (InputStream in = class_2989.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return Optional.empty();
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Only the criteria names are read, while Minecraft also parses requirements, rewards,
            // display and parent.
            return Optional.of(new class_161(id, json.getAsJsonObject("criteria").keySet()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
