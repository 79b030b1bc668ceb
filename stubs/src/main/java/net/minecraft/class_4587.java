// Stand-in for Minecraft's MatrixStack (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.ArrayDeque;

/** Records only the scale part of the pose; push and pop save and restore it. */
public class class_4587 {
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();
    private float[] scale = {1, 1, 1};

    public void push() { saved.push(scale.clone()); }
    public void pop() { scale = saved.pop(); }

    public void method_22905(float x, float y, float z) { scale[0] *= x; scale[1] *= y; scale[2] *= z; }

    /** The current scale {x, y, z}. */
    public float[] getScale() { return scale.clone(); }
}
