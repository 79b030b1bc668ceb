// Stand-in for Minecraft's EntityRenderDispatcher (plain name; builds the registered renderers once and renders entities through them).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public final class EntityRenderDispatcher {
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

    /** Model layers: the vanilla ones plus EntityModelLayerRegistry's; renderers: one per EntityRendererRegistry entry. */
    public EntityRenderDispatcher() {
        Map<class_5601, class_5607> layers = new HashMap<>(class_5602.vanillaModels());
        EntityModelLayerRegistry.providers().forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
        class_5617.class_5618 context = new class_5617.class_5618(layers::get);
        EntityRendererRegistry.factories().forEach((type, factory) -> renderers.put(type, factory.create(context)));
    }

    public class_897<?> renderer(class_1299<?> type) { return renderers.get(type); }

    /** Renders a living entity through the renderer registered for its type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_922.Drawn render(class_1297 entity, float partialTick) {
        if (!(renderer(entity.method_5864()) instanceof class_922 living))
            throw new IllegalStateException("No living-entity renderer for " + entity.method_5864());
        return living.render((class_1309) entity, partialTick);
    }
}
