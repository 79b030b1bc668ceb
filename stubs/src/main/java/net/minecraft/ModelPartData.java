// Stand-in for Minecraft's ModelPartData (plain name; one named part of model data: transform, cuboids, children).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModelPartData {
    private final ModelTransform transform;
    private final List<ModelPartBuilder.Cuboid> cuboids;
    private final Map<String, ModelPartData> children = new LinkedHashMap<>();

    ModelPartData(ModelPartBuilder builder, ModelTransform transform) { this.cuboids = List.copyOf(builder.cuboids); this.transform = transform; }

    /** Adds (or replaces) the child called name and returns it. */
    public ModelPartData addChild(String name, ModelPartBuilder builder, ModelTransform transform) {
        ModelPartData child = new ModelPartData(builder, transform);
        children.put(name, child);
        return child;
    }

    public class_630 createPart() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.createPart()));
        return new class_630(cuboids, parts, transform);
    }
}
