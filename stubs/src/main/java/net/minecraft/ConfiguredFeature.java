// Stand-in for Minecraft's ConfiguredFeature (plain): a minecraft:tree read from data/<namespace>/worldgen/configured_feature/, placed by TreeFeature.
package net.minecraft;

import java.util.Map;

public record ConfiguredFeature(class_4643 config) {
    /** The tree of a key: trunk and foliage provider states by block name, height base_height plus 0..height_rand_a; null when missing. */
    @SuppressWarnings("unchecked")
    public static ConfiguredFeature get(class_3218 world, class_5321<ConfiguredFeature> key) {
        Map<String, Object> json = DataResources.json("worldgen/configured_feature").get(key.value());
        if (json == null || !"minecraft:tree".equals(json.get("type"))) return null;
        Map<String, Object> config = (Map<String, Object>) json.get("config"), trunk = (Map<String, Object>) config.get("trunk_placer");
        int height = ((Number) trunk.get("base_height")).intValue() + world.method_8409().method_43048(((Number) trunk.get("height_rand_a")).intValue() + 1);
        return new ConfiguredFeature(new class_4643(state(config, "trunk_provider"), state(config, "foliage_provider"), height));
    }

    @SuppressWarnings("unchecked")
    private static class_2680 state(Map<String, Object> config, String provider) {
        Map<String, Object> state = (Map<String, Object>) ((Map<String, Object>) config.get(provider)).get("state");
        return class_7923.field_41175.get(class_2960.parse((String) state.get("Name"))).method_9564();
    }

    public boolean place(class_3218 world, class_2338 origin, class_5819 random) {
        return new class_2944().method_13151(new class_5821<>(world, random, origin, config));
    }
}
