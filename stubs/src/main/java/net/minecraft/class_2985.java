// Stand-in for Minecraft's PlayerAdvancementTracker (intermediary class_2985): one player's progress.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2985 {
    private final class_3222 owner;
    private final Map<class_161, class_167> progress = new LinkedHashMap<>();

    class_2985(class_3222 owner) {
        this.owner = owner;
    }

    public class_167 method_12882(class_161 advancement) {
        return progress.computeIfAbsent(advancement, class_167::new);
    }

    public boolean method_12878(class_161 advancement, String criterion) {
        class_167 progress = method_12882(advancement);
        boolean wasDone = progress.method_740();
        if (!advancement.criteria.contains(criterion) || !progress.granted.add(criterion)) {
            return false;
        }
        if (!wasDone && progress.method_740()) {
            // Completion is only printed here, while Minecraft grants the rewards and may announce
            // it in chat.
            System.out.println(owner.method_5820() + " has made the advancement " + advancement.id);
        }
        return true;
    }

    public List<class_2960> done() {
        List<class_2960> done = new ArrayList<>();
        progress.forEach((advancement, p) -> {
            if (p.method_740()) {
                done.add(advancement.id);
            }
        });
        return done;
    }
}
