/*
 * Gives living entities on the client a moving light through the dynamic lights behavior API. At
 * the end of every client tick the handler scans the loaded entities and keeps one HatSource for
 * each one that qualifies. New sources are registered with the behavior manager and existing ones
 * get a fresh position. Sources whose entity no longer qualifies or is gone are flagged,
 * unregistered and dropped, so the map and the manager track the same set.
 */
package dev.evnenor;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;
import dev.lambdaurora.lambdynlights.api.behavior.DynamicLightBehavior;
import dev.lambdaurora.lambdynlights.api.behavior.DynamicLightBehaviorManager;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public final class EvnenorDynamicLights implements DynamicLightsInitializer {
    /**
     * Nothing is registered here; all light comes from behaviors added in the other overload.
     */
    @Override public void onInitializeDynamicLights(ItemLightSourceManager manager) {}

    @Override public void onInitializeDynamicLights(DynamicLightsContext context) {
        DynamicLightBehaviorManager manager = context.dynamicLightBehaviorManager();
        // Only the tick handler touches this map. It ties each tracked entity to its single
        // HatSource across ticks.
        Map<class_1309, HatSource> sources = new HashMap<>();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Rebuilt every tick; anything tracked but not added here is dropped below. When
            // field_1687 is null no entity is seen, so every tracked source is removed that tick.
            HashSet<class_1309> present = new HashSet<>();
            if (client.field_1687 != null) for (class_1297 entity : client.field_1687.method_18112()) {
                if (!(entity instanceof class_1309 living) || living.method_31481()) continue;
                // && binds tighter than ||, so the GlowingHatLight test applies only to
                // MushroomGolem instances, while the armor check alone qualifies any entity.
                boolean source = MushroomArmor.equipped(living, MushroomArmor.LIGHT) || living instanceof MushroomGolem golem
                    && GlowingHatLight.active(golem.hasGlowingHat(), golem.method_5805(), golem.method_31481());
                if (!source) continue;
                present.add(living);
                HatSource tracked = sources.get(living);
                // The first sighting creates and registers a source and later ticks only move it,
                // so the manager never receives two sources for one entity.
                if (tracked == null) {
                    tracked = new HatSource(living);
                    sources.put(living, tracked);
                    manager.add(tracked);
                } else tracked.update(living);
            }
            for (Iterator<Map.Entry<class_1309, HatSource>> iterator = sources.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<class_1309, HatSource> entry = iterator.next();
                // removed is set before manager.remove, so lightAtPos already returns 0 and
                // isRemoved reports true whatever the manager does next.
                if (!present.contains(entry.getKey())) { entry.getValue().removed = true; manager.remove(entry.getValue()); iterator.remove(); }
            }
        });
    }

    @Environment(EnvType.CLIENT)
    private record Position(double x, double y, double z) {}

    @Environment(EnvType.CLIENT)
    private static final class HatSource implements DynamicLightBehavior {
        /**
         * volatile, so a read on any thread sees the latest Position written by update; each
         * update replaces the whole record, never a single coordinate.
         */
        private volatile Position position;
        /**
         * Last position seen by hasChanged; null until its first call.
         */
        private Position lastPosition;
        private volatile boolean removed;

        HatSource(class_1309 entity) { update(entity); }

        void update(class_1309 entity) {
            // The light sits at the entity's x, its method_23318 plus method_17682, and its z.
            this.position = new Position(entity.method_23317(), entity.method_23318() + entity.method_17682(), entity.method_23321());
        }

        @Override public double lightAtPos(class_2338 pos, double falloffRatio) {
            if (this.removed) return 0.0;
            Position p = this.position;
            // Offsets are measured from the block's center. For example, block (10, 64, 0) with
            // the source at (10.5, 64.5, 0.5) gives (0, 0, 0).
            return GlowingHatLight.sample(pos.method_10263() + 0.5 - p.x(), pos.method_10264() + 0.5 - p.y(), pos.method_10260() + 0.5 - p.z(), falloffRatio);
        }

        @Override public BoundingBox getBoundingBox() {
            Position p = this.position;
            // The box covers every block the light reaches: 15 blocks each way from the source's
            // block at one level of falloff per block.
            class_2338 block = class_2338.method_49637(p.x(), p.y(), p.z());
            // For a source in block (0, 64, 0) the box spans (-15, 49, -15) to (16, 80, 16).
            return new BoundingBox(block.method_10263() - 15, block.method_10264() - 15, block.method_10260() - 15, block.method_10263() + 16, block.method_10264() + 16, block.method_10260() + 16);
        }

        @Override public boolean hasChanged() {
            Position p = this.position;
            // Record equality compares the three coordinates, so an unmoved entity reports no
            // change even though update built a new Position. The first call returns true because
            // lastPosition is null.
            if (p.equals(this.lastPosition)) return false;
            this.lastPosition = p;
            return true;
        }

        @Override public boolean isRemoved() { return this.removed; }
    }
}
