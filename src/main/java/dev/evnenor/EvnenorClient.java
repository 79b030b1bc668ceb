/*
 * Client entry point that sets up entity rendering. It first initializes FungalMonsterRenderers
 * and LegacyClient. Then, for the golem and the shroomie, it registers a model layer with its
 * builder and a renderer for the matching entity type from EvnenorContent.
 */
package dev.evnenor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public final class EvnenorClient implements ClientModInitializer {
    /**
     * Both layers use the layer name "main" under the id of their entity.
     */
    public static final class_5601 SHROOMIE_LAYER = new class_5601(Evnenor.id("shroomie"), "main");
    public static final class_5601 GOLEM_LAYER = new class_5601(Evnenor.id("mushroom_golem"), "main");

    @Override
    public void onInitializeClient() {
        FungalMonsterRenderers.initialize();
        LegacyClient.initialize();
        EntityModelLayerRegistry.registerModelLayer(GOLEM_LAYER, MushroomGolemModel::createBodyLayer);
        EntityRendererRegistry.register(EvnenorContent.MUSHROOM_GOLEM, MushroomGolemRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(SHROOMIE_LAYER, ShroomieModel::layer);
        EntityRendererRegistry.register(EvnenorContent.SHROOMIE, ShroomieRenderer::new);
    }
}
