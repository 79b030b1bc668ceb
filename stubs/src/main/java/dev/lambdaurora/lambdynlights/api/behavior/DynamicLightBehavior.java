// Replacement for LambDynamicLights' DynamicLightBehavior (a light source answering its light at a block).
package dev.lambdaurora.lambdynlights.api.behavior;

import net.minecraft.class_2338;

public interface DynamicLightBehavior {
    double lightAtPos(class_2338 pos, double falloffRatio);
    BoundingBox getBoundingBox();
    boolean hasChanged();
    boolean isRemoved();

    record BoundingBox(int startX, int startY, int startZ, int endX, int endY, int endZ) {}
}
