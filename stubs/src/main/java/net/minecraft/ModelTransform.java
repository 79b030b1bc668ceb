// Stand-in for Minecraft's ModelTransform (plain name; a part's pivot and rotation in model data).
package net.minecraft;

public record ModelTransform(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
    public static final ModelTransform NONE = pivot(0, 0, 0);
    public static ModelTransform pivot(float x, float y, float z) { return new ModelTransform(x, y, z, 0, 0, 0); }
}
