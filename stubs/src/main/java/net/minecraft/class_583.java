// Stand-in for Minecraft's EntityModel (plain; a root part plus setAngles, which the renderer calls each frame).
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public abstract class class_583<T extends class_1297> {
    protected static final float DEG = (float) (Math.PI / 180);
    private final class_630 root;

    protected class_583(class_630 root) { this.root = root; }

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);

    public class_630 root() { return root; }

    /** Poses of every part below the root, keyed by path ("head", "head/hat"). */
    public Map<String, class_630.Pose> poses() {
        Map<String, class_630.Pose> out = new TreeMap<>();
        root.collectPoses("", out);
        return out;
    }

    /** Plain walk swing used by the stand-in vanilla models: phase 0 or PI, amplitude grows with limbDistance. */
    protected static float swing(float limbAngle, float limbDistance, float phase) {
        return (float) Math.cos(limbAngle * 0.6F + phase) * 1.2F * limbDistance;
    }
}
