// Stand-in for Minecraft's Scoreboard (intermediary class_269): objectives and each name's scores.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_266> objectives = new LinkedHashMap<>();
    private final Map<String, Map<class_266, class_267>> scores = new HashMap<>();

    public class_266 method_1170(String name) {
        return objectives.get(name);
    }

    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType) {
        // A name already in use replaces the old objective here, while Minecraft throws instead.
        class_266 objective = new class_266(name);
        objectives.put(name, objective);
        return objective;
    }

    public class_267 method_1180(String player, class_266 objective) {
        return method_1166(player).computeIfAbsent(objective, o -> new class_267());
    }

    public Map<class_266, class_267> method_1166(String player) {
        return scores.computeIfAbsent(player, p -> new LinkedHashMap<>());
    }

    public Collection<class_266> method_1151() {
        return objectives.values();
    }
}
