// Stand-in for Minecraft's ModelPart (plain; pivot, rotation, recorded cuboids and named children, built from model data).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

public final class class_630 {
    public record Pose(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {}

    public float pivotX, pivotY, pivotZ, field_3654, field_3675, field_3674;
    /**
     * Public here, while Minecraft keeps the cuboid list private.
     */
    public final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> children;

    /**
     * Takes the starting transform here; Minecraft's constructor takes only cuboids and children.
     */
    public class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = List.copyOf(cuboids);
        this.children = Map.copyOf(children);
        pivotX = transform.pivotX(); pivotY = transform.pivotY(); pivotZ = transform.pivotZ();
        field_3654 = transform.pitch(); field_3675 = transform.yaw(); field_3674 = transform.roll();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Pose pose() { return new Pose(pivotX, pivotY, pivotZ, field_3654, field_3675, field_3674); }

    /** Poses of this part's descendants, keyed by path from this part ("head", "head/hat"). */
    public Map<String, Pose> poses() {
        Map<String, Pose> out = new TreeMap<>();
        children.forEach((name, child) -> {
            out.put(name, child.pose());
            child.poses().forEach((path, pose) -> out.put(name + "/" + path, pose));
        });
        return out;
    }
}
