// Replacement for LambDynamicLights' DynamicLightsInitializer (the "lambdynlights" entrypoint; the host calls both overloads).
package dev.lambdaurora.lambdynlights.api;

import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

public interface DynamicLightsInitializer {
    void onInitializeDynamicLights(ItemLightSourceManager itemLightSourceManager);
    void onInitializeDynamicLights(DynamicLightsContext context);
}
