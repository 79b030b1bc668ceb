/*
 * Client renderer for shroomies. It builds its model from EvnenorClient.SHROOMIE_LAYER through the
 * context, and picks each entity's texture from its outfit and hat under the evnenor namespace.
 */
package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public final class ShroomieRenderer extends class_927<ShroomieEntity, ShroomieModel> {
    public ShroomieRenderer(class_5617.class_5618 context) {
        super(context, new ShroomieModel(context.method_32167(EvnenorClient.SHROOMIE_LAYER)), 0.35F);
    }

    @Override
    public class_2960 method_3931(ShroomieEntity entity) {
        return Evnenor.id(entity.getOutfit().texturePath(entity.getHat()));
    }

}
