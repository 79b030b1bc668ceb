// Stand-in for Minecraft's BipedEntityModel (plain name; the zombie, skeleton and armour model: head, hat, body, arms, legs).
package net.minecraft;

public class BipedModel<T extends class_1309> extends class_583<T> {
    private final class_630 head, hat, rightArm, leftArm, rightLeg, leftLeg;

    public BipedModel(class_630 root) {
        super(root);
        head = root.getChild("head");
        hat = root.getChild("hat");
        root.getChild("body");
        rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm");
        rightLeg = root.getChild("right_leg");
        leftLeg = root.getChild("left_leg");
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        hat.yaw = head.yaw = headYaw * DEG;
        hat.pitch = head.pitch = headPitch * DEG;
        rightLeg.pitch = leftArm.pitch = swing(limbAngle, limbDistance, 0);
        leftLeg.pitch = rightArm.pitch = swing(limbAngle, limbDistance, (float) Math.PI);
    }

    /** Model data with the seven biped parts, grown by dilation (armour layers). Own plain geometry. */
    public static TexturedModelData data(float dilation) {
        ModelData data = new ModelData();
        ModelPartData root = data.getRoot();
        Dilation d = new Dilation(dilation);
        root.addChild("head", ModelPartBuilder.create().cuboid(-4, -8, -4, 8, 8, 8, d), ModelTransform.NONE);
        root.addChild("hat", ModelPartBuilder.create().uv(32, 0).cuboid(-4, -8, -4, 8, 8, 8, new Dilation(dilation + 0.5F)), ModelTransform.NONE);
        root.addChild("body", ModelPartBuilder.create().uv(16, 16).cuboid(-4, 0, -2, 8, 12, 4, d), ModelTransform.NONE);
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.addChild(name + "_arm", ModelPartBuilder.create().uv(40, 16).cuboid(-2, -2, -2, 4, 12, 4, d), ModelTransform.pivot(5 * side, 2, 0));
            root.addChild(name + "_leg", ModelPartBuilder.create().uv(0, 16).cuboid(-2, 0, -2, 4, 12, 4, d), ModelTransform.pivot(2 * side, 12, 0));
        }
        return TexturedModelData.of(data, 64, 32);
    }
}
