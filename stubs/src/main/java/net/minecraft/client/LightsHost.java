// Host for LambDynamicLights (plain; hands each "lambdynlights" entrypoint a behaviour manager and answers the light at a block; falloff ratio 1.0).
package net.minecraft.client;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;
import dev.lambdaurora.lambdynlights.api.behavior.DynamicLightBehavior;
import dev.lambdaurora.lambdynlights.api.behavior.DynamicLightBehaviorManager;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2338;

public final class LightsHost {
    /** The falloff ratio handed to every behaviour (the plain default: one light level per block of distance). */
    public static final double FALLOFF_RATIO = 1.0;
    private static final List<DynamicLightBehavior> BEHAVIORS = new ArrayList<>();
    private static final DynamicLightBehaviorManager MANAGER = new DynamicLightBehaviorManager() {
        @Override public void add(DynamicLightBehavior behavior) { if (!BEHAVIORS.contains(behavior)) BEHAVIORS.add(behavior); }
        @Override public boolean remove(DynamicLightBehavior behavior) { return BEHAVIORS.remove(behavior); }
    };

    private LightsHost() {}

    /** Called by the launcher for each "lambdynlights" entrypoint: the item overload first, then the context one. */
    public static void initialize(Object initializer) {
        DynamicLightsInitializer lights = (DynamicLightsInitializer) initializer;
        lights.onInitializeDynamicLights(new ItemLightSourceManager() {});
        lights.onInitializeDynamicLights((DynamicLightsContext) () -> MANAGER);
    }

    /** Dynamic light at pos: the highest any live behaviour gives, 0 with none; removed behaviours are dropped. */
    public static double lightAt(class_2338 pos) {
        BEHAVIORS.removeIf(DynamicLightBehavior::isRemoved);
        double light = 0;
        for (DynamicLightBehavior behavior : BEHAVIORS) light = Math.max(light, behavior.lightAtPos(pos, FALLOFF_RATIO));
        return light;
    }

    /** The live behaviours, for tests. */
    public static List<DynamicLightBehavior> behaviors() { return List.copyOf(BEHAVIORS); }
}
