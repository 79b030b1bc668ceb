// Stand-in for Minecraft's BipedEntityModel (plain name; the zombie, skeleton and armour model: head, hat, body, arms, legs).
package net.minecraft;

public class BipedModel<T extends class_1309> extends class_5597<T> {
    private final class_630 root, head, hat, rightArm, leftArm, rightLeg, leftLeg;

    public BipedModel(class_630 root) {
        this.root = root;
        head = root.method_32086("head");
        hat = root.method_32086("hat");
        root.method_32086("body");
        rightArm = root.method_32086("right_arm");
        leftArm = root.method_32086("left_arm");
        rightLeg = root.method_32086("right_leg");
        leftLeg = root.method_32086("left_leg");
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Only head turn and opposite arm and leg swing are set here, whereas the game's
        // BipedEntityModel also poses the limbs for sneaking, riding, attacking and held items.
        hat.field_3675 = head.field_3675 = headYaw * DEG;
        hat.field_3654 = head.field_3654 = headPitch * DEG;
        rightLeg.field_3654 = leftArm.field_3654 = swing(limbAngle, limbDistance, 0);
        leftLeg.field_3654 = rightArm.field_3654 = swing(limbAngle, limbDistance, (float) Math.PI);
    }

    @Override public class_630 method_32008() { return root; }

    /** Model data with the seven biped parts, grown by dilation (armour layers). Own plain geometry. */
    public static class_5607 data(float dilation) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5605 d = new class_5605(dilation);
        root.method_32117("head", class_5606.method_32108().method_32098(-4, -8, -4, 8, 8, 8, d), class_5603.field_27701);
        root.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32098(-4, -8, -4, 8, 8, 8, new class_5605(dilation + 0.5F)), class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4, 0, -2, 8, 12, 4, d), class_5603.field_27701);
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.method_32117(name + "_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-2, -2, -2, 4, 12, 4, d), class_5603.method_32090(5 * side, 2, 0));
            root.method_32117(name + "_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2, 0, -2, 4, 12, 4, d), class_5603.method_32090(2 * side, 12, 0));
        }
        return class_5607.method_32110(data, 64, 32);
    }
}
