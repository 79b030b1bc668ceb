// Stand-in for Minecraft's IronGolemEntityModel (plain; reads head, body, arms and legs, turns the head and swings the limbs).
package net.minecraft;

public class class_574<T extends class_1439> extends class_583<T> {
    private final class_630 head, rightArm, leftArm, rightLeg, leftLeg;

    public class_574(class_630 root) {
        super(root);
        head = root.getChild("head");
        root.getChild("body");
        rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm");
        rightLeg = root.getChild("right_leg");
        leftLeg = root.getChild("left_leg");
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.yaw = headYaw * DEG;
        head.pitch = headPitch * DEG;
        rightLeg.pitch = leftArm.pitch = swing(limbAngle, limbDistance, 0);
        leftLeg.pitch = rightArm.pitch = swing(limbAngle, limbDistance, (float) Math.PI);
    }
}
