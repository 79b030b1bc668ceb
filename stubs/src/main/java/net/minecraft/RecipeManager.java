// Stand-in for Minecraft's RecipeManager (plain): reads data/*/recipe/*.json through each serializer's map codec.
package net.minecraft;

import com.mojang.serialization.DataResult;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class RecipeManager {
    private final Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();

    public RecipeManager() {
        DataResources.json("recipe").forEach((id, json) -> {
            DataResult<class_1860<?>> recipe = read(json);
            recipe.result().ifPresentOrElse(r -> recipes.put(id, r), () -> System.err.println("Skipped recipe " + id + ": " + recipe.error().get()));
        });
    }

    /** A recipe from its JSON: the serializer registered under "type" decodes the object. */
    public static DataResult<class_1860<?>> read(Map<String, Object> json) {
        class_1865<?> serializer = json.get("type") instanceof String type ? class_7923.field_41189.get(class_2960.parse(type)) : null;
        if (serializer == null) return DataResult.error(() -> "Unknown recipe type " + json.get("type"));
        return serializer.method_53736().decode(JsonOps.INSTANCE, json).map(r -> r);
    }

    public Map<class_2960, class_1860<?>> all() { return recipes; }

    /** The first smithing recipe matching the input. */
    public Optional<class_8059> smithing(class_9697 input, class_1937 world) {
        return recipes.values().stream().filter(r -> r instanceof class_8059 s && s.method_8115(input, world)).map(r -> (class_8059) r).findFirst();
    }
}
