// Stand-in for Minecraft's CreeperEntityModel (plain; reads head, body and four legs, turns the head and swings the legs).
package net.minecraft;

public class class_562<T extends class_1297> extends class_583<T> {
    private final class_630 head, rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg;

    public class_562(class_630 root) {
        super(root);
        head = root.getChild("head");
        root.getChild("body");
        rightHindLeg = root.getChild("right_hind_leg");
        leftHindLeg = root.getChild("left_hind_leg");
        rightFrontLeg = root.getChild("right_front_leg");
        leftFrontLeg = root.getChild("left_front_leg");
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.yaw = headYaw * DEG;
        head.pitch = headPitch * DEG;
        rightHindLeg.pitch = leftFrontLeg.pitch = swing(limbAngle, limbDistance, 0);
        leftHindLeg.pitch = rightFrontLeg.pitch = swing(limbAngle, limbDistance, (float) Math.PI);
    }
}
