package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.Dilation;
import net.minecraft.ModelData;
import net.minecraft.ModelPartBuilder;
import net.minecraft.ModelPartData;
import net.minecraft.ModelTransform;
import net.minecraft.TexturedModelData;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Shroomie model. setAngles first copies the entity into a ShroomieRenderState, then poses the
 * parts from that state alone.
 */
@Environment(EnvType.CLIENT)
public final class ShroomieModel extends class_583<ShroomieEntity> {
    private static final float DEGREES = (float) (Math.PI / 180.0);
    /** Filled again on every setAngles call; kept so the last frame's inputs can be read back. */
    final ShroomieRenderState state = new ShroomieRenderState();
    private final class_630 head;
    private final class_630 body;
    private final class_630 rightArm;
    private final class_630 leftArm;
    private final class_630 rightLeg;
    private final class_630 leftLeg;

    public ShroomieModel(class_630 root) {
        super(root);
        this.head = root.getChild("head");
        head.getChild("hat");
        this.body = root.getChild("body");
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    /** Head with its cap hat, body, two arms and two legs. */
    public static TexturedModelData layer() {
        ModelData data = new ModelData();
        ModelPartData root = data.getRoot();
        ModelPartData head = root.addChild("head", ModelPartBuilder.create().cuboid(-3.0F, -6.0F, -3.0F, 6, 6, 6), ModelTransform.pivot(0.0F, 12.0F, 0.0F));
        head.addChild("hat", ModelPartBuilder.create().uv(0, 12).cuboid(-6.0F, -4.0F, -6.0F, 12, 4, 12, new Dilation(0.1F)), ModelTransform.pivot(0.0F, -5.0F, 0.0F));
        root.addChild("body", ModelPartBuilder.create().uv(0, 28).cuboid(-3.0F, 0.0F, -2.0F, 6, 7, 4), ModelTransform.pivot(0.0F, 12.0F, 0.0F));
        // Side -1 is the right; arms hang from the shoulders, legs from the hips.
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.addChild(name + "_arm", ModelPartBuilder.create().uv(20, 28).cuboid(-1.0F, -1.0F, -1.0F, 2, 6, 2), ModelTransform.pivot(4.0F * side, 13.0F, 0.0F));
            root.addChild(name + "_leg", ModelPartBuilder.create().uv(28, 28).cuboid(-1.0F, 0.0F, -1.0F, 2, 5, 2), ModelTransform.pivot(1.5F * side, 19.0F, 0.0F));
        }
        return TexturedModelData.of(data, 64, 64);
    }

    @Override
    public void method_2819(ShroomieEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // animationProgress is age plus the partial tick, so the partial tick is what is left over.
        float partial = animationProgress - entity.field_6012;
        state.yRot = headYaw;
        state.xRot = headPitch;
        state.walkAnimationSpeed = limbDistance;
        state.walkAnimationPos = limbAngle;
        state.deathTime = entity.deathTime > 0 ? entity.deathTime + partial : 0.0F;
        state.work = entity.getWorkActivity();
        state.motionTime = animationProgress;
        state.tradeNod = entity.getTradeNod(partial);
        state.naturalMotion = entity.method_5805() && !entity.method_6113();
        state.grounded = entity.isOnGround();
        state.outfit = entity.getOutfit();
        state.hat = entity.getHat();
        pose(state);
    }

    /** Poses every part from the state; nothing here reads the entity. */
    void pose(ShroomieRenderState s) {
        for (class_630 part : new class_630[] {head, body, rightArm, leftArm, rightLeg, leftLeg}) part.pitch = part.yaw = part.roll = 0.0F;
        // Once dying, every part stays at rest.
        if (s.deathTime > 0.0F) return;
        head.yaw = s.yRot * DEGREES;
        head.pitch = s.xRot * DEGREES + s.tradeNod;
        // The walk swings the limbs only while standing on the ground and moving by itself.
        float amount = s.grounded && s.naturalMotion ? s.walkAnimationSpeed : 0.0F;
        float swing = (float) Math.cos(s.walkAnimationPos * 0.6F) * 1.2F * amount;
        rightLeg.pitch = swing;
        leftLeg.pitch = -swing;
        float t = s.motionTime;
        switch (s.work) {
            // Arms held forward over the pot, the right one stirring in a small circle.
            case COOKING -> {
                rightArm.pitch = -1.1F + 0.15F * (float) Math.sin(t * 0.4F);
                rightArm.yaw = 0.15F * (float) Math.cos(t * 0.4F);
                leftArm.pitch = -0.7F;
            }
            // Right arm raised holding the rod, bobbing slowly; left arm steadies it.
            case FISHING -> {
                rightArm.pitch = -1.3F + 0.05F * (float) Math.sin(t * 0.1F);
                leftArm.pitch = -0.5F + 0.05F * (float) Math.sin(t * 0.1F);
                leftArm.yaw = 0.3F;
            }
            // Both arms chop down together as if hoeing.
            case GARDENING -> rightArm.pitch = leftArm.pitch = -0.9F + 0.5F * (float) Math.abs(Math.sin(t * 0.25F));
            // Without work the arms swing against the legs.
            case NONE -> {
                rightArm.pitch = -swing;
                leftArm.pitch = swing;
            }
        }
    }
}
