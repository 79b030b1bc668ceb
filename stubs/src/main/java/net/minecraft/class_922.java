// Stand-in for Minecraft's LivingEntityRenderer (plain; a model, features, the scale hook, and a render that records what was drawn).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    /** What one render drew: the model texture (null when the entity is invisible, missingno when it has no resource), part poses by path, feature textures in order, and the scale the scale hook applied. */
    public record Drawn(class_2960 texture, Map<String, class_630.Pose> parts, List<class_2960> features, class_4587 matrices) {}
    public static final int FULL_BRIGHT = 0xF000F0;

    protected M field_4737;
    public final float shadowRadius;
    private final List<class_3887<T, M>> features = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.shadowRadius = shadowRadius;
    }

    @Override public M getModel() { return field_4737; }

    protected final boolean method_4046(class_3887<T, M> feature) { return features.add(feature); }

    protected void method_4042(T entity, class_4587 matrices, float partialTick) {}

    /** Host render: scale hook, setAngles from the entity's walk, age, head yaw (relative to the body) and pitch, the model texture, then every feature. */
    public Drawn render(T entity, float partialTick) {
        class_4587 matrices = new class_4587();
        class_4597 buffers = new class_4597();
        method_4042(entity, matrices, partialTick);
        float limbAngle = entity.walkPosition(partialTick), limbDistance = entity.walkSpeed();
        float age = entity.field_6012 + partialTick, pitch = entity.getPitch();
        // The head yaw handed on is relative to the body, wrapped into -180..180 degrees.
        float headYaw = (float) Math.IEEEremainder(entity.getHeadYaw() - entity.getBodyYaw(), 360.0);
        M model = field_4737;
        model.method_2819(entity, limbAngle, limbDistance, age, headYaw, pitch);
        class_2960 texture = entity.method_5767() ? null : class_4597.texture(method_3931(entity));
        for (class_3887<T, M> feature : features)
            feature.method_4199(matrices, buffers, FULL_BRIGHT, entity, limbAngle, limbDistance, partialTick, age, headYaw, pitch);
        return new Drawn(texture, ((class_5597<?>) model).method_32008().poses(), List.copyOf(buffers.textures()), matrices);
    }
}
