// Stand-in for Minecraft's CreeperEntityModel (plain; reads head, body and four legs, turns the head and swings the legs).
package net.minecraft;

public class class_562<T extends class_1297> extends class_5597<T> {
    private final class_630 root, head, rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg;

    public class_562(class_630 root) {
        this.root = root;
        head = root.method_32086("head");
        root.method_32086("body");
        rightHindLeg = root.method_32086("right_hind_leg");
        leftHindLeg = root.method_32086("left_hind_leg");
        rightFrontLeg = root.method_32086("right_front_leg");
        leftFrontLeg = root.method_32086("left_front_leg");
    }

    @Override public class_630 method_32008() { return root; }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * DEG;
        head.field_3654 = headPitch * DEG;
        // Through swing the legs use 0.6 and 1.2, where Minecraft's creeper model uses 0.6662 and
        // 1.4, so the leg angles differ slightly.
        rightHindLeg.field_3654 = leftFrontLeg.field_3654 = swing(limbAngle, limbDistance, 0);
        leftHindLeg.field_3654 = rightFrontLeg.field_3654 = swing(limbAngle, limbDistance, (float) Math.PI);
    }
}
