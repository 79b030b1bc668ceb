// Stand-in for Minecraft's ModelPart (plain; pivot, rotation, recorded cuboids and named children, built from model data).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public record Pose(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {}

    public float pivotX, pivotY, pivotZ, pitch, yaw, roll;
    public final List<ModelPartBuilder.Cuboid> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<ModelPartBuilder.Cuboid> cuboids, Map<String, class_630> children, ModelTransform transform) {
        this.cuboids = List.copyOf(cuboids);
        this.children = Map.copyOf(children);
        pivotX = transform.pivotX(); pivotY = transform.pivotY(); pivotZ = transform.pivotZ();
        pitch = transform.pitch(); yaw = transform.yaw(); roll = transform.roll();
    }

    public class_630 getChild(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Pose pose() { return new Pose(pivotX, pivotY, pivotZ, pitch, yaw, roll); }

    /** Adds this part's descendants to out, keyed by path from this part ("head", "head/hat"). */
    public void collectPoses(String prefix, Map<String, Pose> out) {
        children.forEach((name, child) -> {
            out.put(prefix + name, child.pose());
            child.collectPoses(prefix + name + "/", out);
        });
    }
}
