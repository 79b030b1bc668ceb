// Replacement for LambDynamicLights' DynamicLightBehaviorManager (adds and removes light behaviours).
package dev.lambdaurora.lambdynlights.api.behavior;

public interface DynamicLightBehaviorManager {
    void add(DynamicLightBehavior behavior);
    boolean remove(DynamicLightBehavior behavior);
}
