package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Shroomie model. setAngles first copies the entity into a ShroomieRenderState, then poses the
 * parts from that state alone.
 */
@Environment(EnvType.CLIENT)
public final class ShroomieModel extends class_5597<ShroomieEntity> {
    private static final float DEGREES = (float) (Math.PI / 180.0);
    /** Filled again on every setAngles call; kept so the last frame's inputs can be read back. */
    final ShroomieRenderState state = new ShroomieRenderState();
    private final class_630 root;
    private final class_630 head;
    private final class_630 body;
    private final class_630 rightArm;
    private final class_630 leftArm;
    private final class_630 rightLeg;
    private final class_630 leftLeg;

    public ShroomieModel(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        head.method_32086("hat");
        this.body = root.method_32086("body");
        this.rightArm = root.method_32086("right_arm");
        this.leftArm = root.method_32086("left_arm");
        this.rightLeg = root.method_32086("right_leg");
        this.leftLeg = root.method_32086("left_leg");
    }

    /** Head with its cap hat, body, two arms and two legs. */
    public static class_5607 layer() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5610 head = root.method_32117("head", class_5606.method_32108().method_32097(-3.0F, -6.0F, -3.0F, 6, 6, 6), class_5603.method_32090(0.0F, 12.0F, 0.0F));
        head.method_32117("hat", class_5606.method_32108().method_32101(0, 12).method_32098(-6.0F, -4.0F, -6.0F, 12, 4, 12, new class_5605(0.1F)), class_5603.method_32090(0.0F, -5.0F, 0.0F));
        root.method_32117("body", class_5606.method_32108().method_32101(0, 28).method_32097(-3.0F, 0.0F, -2.0F, 6, 7, 4), class_5603.method_32090(0.0F, 12.0F, 0.0F));
        // Side -1 is the right; arms hang from the shoulders, legs from the hips.
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.method_32117(name + "_arm", class_5606.method_32108().method_32101(20, 28).method_32097(-1.0F, -1.0F, -1.0F, 2, 6, 2), class_5603.method_32090(4.0F * side, 13.0F, 0.0F));
            root.method_32117(name + "_leg", class_5606.method_32108().method_32101(28, 28).method_32097(-1.0F, 0.0F, -1.0F, 2, 5, 2), class_5603.method_32090(1.5F * side, 19.0F, 0.0F));
        }
        return class_5607.method_32110(data, 64, 64);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2819(ShroomieEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // animationProgress is age plus the partial tick, so the partial tick is what is left over.
        float partial = animationProgress - entity.field_6012;
        state.yRot = headYaw;
        state.xRot = headPitch;
        state.walkAnimationSpeed = limbDistance;
        state.walkAnimationPos = limbAngle;
        state.deathTime = entity.field_6213 > 0 ? entity.field_6213 + partial : 0.0F;
        state.work = entity.getWorkActivity();
        state.motionTime = animationProgress;
        state.tradeNod = entity.getTradeNod(partial);
        state.naturalMotion = entity.method_5805() && !entity.method_6113();
        state.grounded = entity.method_24828();
        state.outfit = entity.getOutfit();
        state.hat = entity.getHat();
        pose(state);
    }

    /** Poses every part from the state; nothing here reads the entity. */
    void pose(ShroomieRenderState s) {
        for (class_630 part : new class_630[] {head, body, rightArm, leftArm, rightLeg, leftLeg}) part.field_3654 = part.field_3675 = part.field_3674 = 0.0F;
        // Once dying, every part stays at rest.
        if (s.deathTime > 0.0F) return;
        head.field_3675 = s.yRot * DEGREES;
        head.field_3654 = s.xRot * DEGREES + s.tradeNod;
        // The walk swings the limbs only while standing on the ground and moving by itself.
        float amount = s.grounded && s.naturalMotion ? s.walkAnimationSpeed : 0.0F;
        float swing = (float) Math.cos(s.walkAnimationPos * 0.6F) * 1.2F * amount;
        rightLeg.field_3654 = swing;
        leftLeg.field_3654 = -swing;
        float t = s.motionTime;
        switch (s.work) {
            // Arms held forward over the pot, the right one stirring in a small circle.
            case COOKING -> {
                rightArm.field_3654 = -1.1F + 0.15F * (float) Math.sin(t * 0.4F);
                rightArm.field_3675 = 0.15F * (float) Math.cos(t * 0.4F);
                leftArm.field_3654 = -0.7F;
            }
            // Right arm raised holding the rod, bobbing slowly; left arm steadies it.
            case FISHING -> {
                rightArm.field_3654 = -1.3F + 0.05F * (float) Math.sin(t * 0.1F);
                leftArm.field_3654 = -0.5F + 0.05F * (float) Math.sin(t * 0.1F);
                leftArm.field_3675 = 0.3F;
            }
            // Both arms chop down together as if hoeing.
            case GARDENING -> rightArm.field_3654 = leftArm.field_3654 = -0.9F + 0.5F * (float) Math.abs(Math.sin(t * 0.25F));
            // Without work the arms swing against the legs.
            case NONE -> {
                rightArm.field_3654 = -swing;
                leftArm.field_3654 = swing;
            }
        }
    }
}
