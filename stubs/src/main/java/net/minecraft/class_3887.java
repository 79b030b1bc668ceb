// Stand-in for Minecraft's FeatureRenderer (plain; renderModel records the texture it draws into the buffers).
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    private final class_3883<T, M> context;

    protected class_3887(class_3883<T, M> context) { this.context = context; }

    public abstract void method_4199(class_4587 matrices, class_4597 buffers, int light, T entity, float limbAngle, float limbDistance, float partialTick, float animationProgress, float headYaw, float headPitch);

    public M method_17165() { return context.getModel(); }

    /**
     * Only records the texture; Minecraft's renderModel draws the model with the matrices, light
     * and color.
     */
    public static <E extends class_1309> void method_23199(class_583<E> model, class_2960 texture, class_4587 matrices, class_4597 buffers, int light, E entity, int color) {
        buffers.draw(texture);
    }
}
