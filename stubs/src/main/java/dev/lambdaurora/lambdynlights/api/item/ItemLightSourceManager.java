// Replacement for LambDynamicLights' ItemLightSourceManager (nothing of it is used; an empty type).
package dev.lambdaurora.lambdynlights.api.item;

public interface ItemLightSourceManager {
}
