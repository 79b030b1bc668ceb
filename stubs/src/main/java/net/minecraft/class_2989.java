// Stand-in for Minecraft's ServerAdvancementLoader (plain): reads data/*/advancement/**.json (criteria, requirements, parent).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads only criteria names, requirements and parent, ignoring the triggers, display and rewards
 * that Minecraft also parses.
 */
public class class_2989 {
    private final Map<class_2960, class_8779> advancements = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public class_2989() {
        DataResources.json("advancement").forEach((id, json) -> {
            Set<String> criteria = new LinkedHashSet<>(((Map<String, Object>) json.get("criteria")).keySet());
            List<List<String>> requirements = new ArrayList<>();
            if (json.containsKey("requirements")) {
                for (Object group : (List<Object>) json.get("requirements")) requirements.add(((List<Object>) group).stream().map(String::valueOf).toList());
            } else {
                for (String name : criteria) requirements.add(List.of(name));
            }
            class_2960 parent = json.containsKey("parent") ? class_2960.parse((String) json.get("parent")) : null;
            advancements.put(id, new class_8779(id, criteria, requirements, parent));
        });
    }

    public class_8779 method_12896(class_2960 id) { return advancements.get(id); }
    public java.util.Collection<class_8779> all() { return advancements.values(); }
}
