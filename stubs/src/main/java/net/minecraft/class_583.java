// Stand-in for Minecraft's EntityModel (plain; setAngles, which the renderer calls each frame).
package net.minecraft;

public abstract class class_583<T extends class_1297> {
    protected static final float DEG = (float) (Math.PI / 180);

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);

    /** Plain walk swing used by the stand-in vanilla models: phase 0 or PI, amplitude grows with limbDistance. */
    protected static float swing(float limbAngle, float limbDistance, float phase) {
        return (float) Math.cos(limbAngle * 0.6F + phase) * 1.2F * limbDistance;
    }
}
