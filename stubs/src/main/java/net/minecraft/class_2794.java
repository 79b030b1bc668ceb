// Stand-in for Minecraft's ChunkGenerator (plain): the flat terrain's heights and columns; generates chunks (structure starts by random spread, their pieces, an occasional tree).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2794 {
    public static final long SEED = 5L;
    private final class_3218 world;
    private final Set<class_1923> generated = new HashSet<>();
    private boolean started;

    public class_2794(class_3218 world) { this.world = world; }

    /**
     * Ignores the heightmap type, view and noise and scans down from y 63 through the world's
     * generated blocks; the game's generators answer per heightmap type.
     */
    public int method_20402(int x, int z, class_2902.class_2903 heightmap, class_5539 view, class_7138 noise) {
        for (int y = 63; y >= world.method_31607(); y--) if (!world.generated(x, y, z).method_26215()) return y + 1;
        return world.method_31607();
    }

    public class_4966 method_26261(int x, int z, class_5539 view, class_7138 noise) { return new class_4966(world, x, z); }

    /** Generates each chunk within radius of spawn once: the structure starts of all loaded chunks come first, then a chunk's pieces and maybe a tree. */
    @SuppressWarnings("unchecked")
    public void generateChunks(int radius) {
        class_5138 structures = world.method_27056();
        if (!started) {
            started = true;
            Map<class_2960, Map<String, Object>> defs = DataResources.json("worldgen/structure"), tags = DataResources.json("tags/worldgen/biome");
            for (Map<String, Object> set : DataResources.json("worldgen/structure_set").values()) {
                Map<String, Object> placement = (Map<String, Object>) set.get("placement");
                // Only random-spread sets are placed, while the game also places concentric-ring
                // sets.
                if (!"minecraft:random_spread".equals(placement.get("type"))) continue;
                int spacing = ((Number) placement.get("spacing")).intValue(), spread = spacing - ((Number) placement.get("separation")).intValue();
                long salt = ((Number) placement.get("salt")).longValue();
                for (class_1923 chunk : chunks(class_1937.LOADED_CHUNK_RADIUS)) {
                    class_5819 region = new class_2919((SEED + salt) * 0x9E3779B97F4A7C15L + Math.floorDiv(chunk.field_9181, spacing) * 31L + Math.floorDiv(chunk.field_9180, spacing) * 0x632BE5ABL);
                    // The offset is always linear, and the set's spread type, frequency and
                    // exclusion zone are ignored, all of which the game honours.
                    if (Math.floorMod(chunk.field_9181, spacing) != region.method_43048(spread) || Math.floorMod(chunk.field_9180, spacing) != region.method_43048(spread)) continue;
                    // Structures are tried in listed order and the first that starts wins, where
                    // the game chooses by weight.
                    for (Object entry : (List<Object>) set.get("structures")) {
                        Map<String, Object> def = defs.get(class_2960.parse((String) ((Map<String, Object>) entry).get("structure")));
                        class_3195 structure = class_7923.field_41147.get(class_2960.parse((String) def.get("type"))).codec().codec().parse(DataResources.OPS, def).getOrThrow();
                        List<Object> biomes = (List<Object>) tags.get(class_2960.parse(structure.getConfig().biomes().substring(1))).get("values");
                        var start = structure.method_38676(new class_3195.class_7149(this, new class_1966(), new class_7138(), new class_2919(SEED * 31 + chunk.hashCode()),
                                chunk, world, biome -> biomes.contains(biome.value().key().value().toString())));
                        if (start.isEmpty()) continue;
                        List<class_3443> pieces = new ArrayList<>();
                        start.get().generator().accept(pieces::add);
                        structures.addStart(new class_3449(structure, chunk, pieces));
                        break;
                    }
                }
            }
        }
        for (class_1923 chunk : chunks(Math.min(radius, class_1937.LOADED_CHUNK_RADIUS))) {
            if (!generated.add(chunk)) continue;
            class_3233 region = new class_3233(world);
            int x = chunk.field_9181 << 4, z = chunk.field_9180 << 4;
            class_3341 box = new class_3341(x, world.method_31607(), z, x + 15, world.method_31600() - 1, z + 15);
            class_5819 random = new class_2919(SEED * 17 + chunk.hashCode());
            for (class_3449 start : structures.method_41035(chunk, s -> true))
                for (class_3443 piece : start.method_14963()) if (piece.getBoundingBox().intersects(box)) piece.method_14931(region, structures, this, random, box, chunk, piece.method_35458());
            // A clearing of 3 chunks around spawn keeps a fitting village site there, as the console's examples expect.
            if (random.method_43048(3) > 0 || Math.abs(chunk.field_9181) <= 3 && Math.abs(chunk.field_9180) <= 3) continue;
            int tx = x + random.method_43048(16), tz = z + random.method_43048(16);
            class_2338 pos = new class_2338(tx, world.method_8624(class_2902.class_2903.field_13203, tx, tz), tz);
            if (world.method_8320(pos.method_10074()).method_27852(class_2246.field_10219))
                new class_2944().method_13151(new class_5821<>(region, random, pos, new class_4643(class_2246.OAK_LOG.method_9564(), class_2246.OAK_LEAVES.method_9564(), 5)));
        }
    }

    private static List<class_1923> chunks(int r) { return class_1923.method_19281(new class_1923(-r, -r), new class_1923(r, r)).toList(); }
}
