/*
 * Assigns a single client render layer to decoration blocks chosen by registry name, and to every
 * potted mushroom.
 */
package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

@Environment(EnvType.CLIENT)
final class LegacyClient {
	static void initialize() {
		EvnenorDecorations.BLOCKS.forEach((name, block) -> {
			// Matching is by name only: "lily_pad" may appear anywhere, while the other words must
			// end the name. A newly added block gets this layer only if its name fits.
			if (name.endsWith("_shroom") || name.contains("lily_pad") || name.endsWith("sapling") || name.endsWith("leaves")
				|| name.endsWith("vines") || name.endsWith("door")) {
				BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
			}
		});
		EvnenorDecorations.POTTED_MUSHROOMS.values().forEach(block -> BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581()));
	}
}
