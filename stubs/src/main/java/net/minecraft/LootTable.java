// Stand-in for Minecraft's LootTable (plain): pools, rolls, item entries, set_count, random_chance and block_state_property.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LootTable {
    private static final Map<class_2960, Map<String, Object>> TABLES = DataResources.json("loot_table");

    private LootTable() {}

    /** Drops at pos what the table folder + id gives ("blocks/" with the broken state, "entities/"). */
    public static void drop(class_1937 world, class_2338 pos, String folder, class_2960 id, class_2680 state) {
        if (id != null) roll(class_2960.method_60655(id.method_12836(), folder + id.method_12832()), state, world.method_8409()).forEach(s -> class_1937.dropItem(world, pos, s));
    }

    public static List<class_1799> roll(class_2960 id, class_2680 state, class_5819 random) {
        List<class_1799> out = new ArrayList<>();
        for (Map pool : list(TABLES.getOrDefault(id, Map.of()), "pools")) {
            for (int rolls = holds(pool, state, random) ? number(pool.get("rolls"), random) : 0; rolls > 0; rolls--) {
                List<Map> entries = list(pool, "entries").stream().filter(e -> holds(e, state, random)).toList();
                if (entries.isEmpty()) continue;
                // Entries are picked uniformly here, and bonus_rolls is ignored; the game weights
                // each entry by its weight.
                Map entry = entries.get(random.method_43048(entries.size()));
                int count = 1;
                for (Map function : list(entry, "functions")) if (holds(function, state, random)) count = number(function.get("count"), random);
                class_2960 item = class_2960.parse((String) entry.get("name"));
                // a vanilla item the stand-in lacks is made plain under its id
                if (class_7923.field_41178.get(item) == null) class_2378.method_10230(class_7923.field_41178, item, new class_1792(new class_1792.class_1793()));
                if (count > 0) out.add(new class_1799(class_7923.field_41178.get(item), count));
            }
        }
        return out;
    }

    private static boolean holds(Map part, class_2680 state, class_5819 random) {
        return list(part, "conditions").stream().allMatch(c -> switch (class_2960.parse((String) c.get("condition")).method_12832()) {
            case "random_chance" -> random.method_43057() < ((Number) c.get("chance")).floatValue();
            case "block_state_property" -> state != null && class_2960.parse((String) c.get("block")).equals(class_7923.field_41175.method_10221(state.method_26204()))
                    && ((Map<String, String>) c.get("properties")).entrySet().stream().allMatch(p -> state.getEntries().entrySet().stream()
                            .anyMatch(e -> e.getKey().getName().equals(p.getKey()) && ((class_2769) e.getKey()).name(e.getValue()).equals(p.getValue())));
            // Any other condition type throws here, whereas the game supports many more, such as
            // survives_explosion and match_tool.
            default -> throw new IllegalArgumentException(c.toString());
        });
    }

    /** A constant, or {"min", "max"} drawn uniformly. */
    private static int number(Object value, class_5819 random) {
        if (!(value instanceof Map range)) return ((Number) value).intValue();
        int min = ((Number) range.get("min")).intValue();
        return min + random.method_43048(((Number) range.get("max")).intValue() - min + 1);
    }

    private static List<Map> list(Map json, String key) { return (List<Map>) json.getOrDefault(key, List.of()); }
}
