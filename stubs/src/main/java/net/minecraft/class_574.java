// Stand-in for Minecraft's IronGolemEntityModel (plain; reads head, body, arms and legs, turns the head and swings the limbs).
package net.minecraft;

public class class_574<T extends class_1439> extends class_5597<T> {
    private final class_630 root, head, rightArm, leftArm, rightLeg, leftLeg;

    public class_574(class_630 root) {
        this.root = root;
        head = root.method_32086("head");
        root.method_32086("body");
        rightArm = root.method_32086("right_arm");
        leftArm = root.method_32086("left_arm");
        rightLeg = root.method_32086("right_leg");
        leftLeg = root.method_32086("left_leg");
    }

    @Override public class_630 method_32008() { return root; }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * DEG;
        head.field_3654 = headPitch * DEG;
        // Arms swing from limb motion alone here; Minecraft also raises them for attacks and when
        // offering a flower.
        rightLeg.field_3654 = leftArm.field_3654 = swing(limbAngle, limbDistance, 0);
        leftLeg.field_3654 = rightArm.field_3654 = swing(limbAngle, limbDistance, (float) Math.PI);
    }
}
