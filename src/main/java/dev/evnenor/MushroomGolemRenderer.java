/*
 * Supplies the client-side look of a MushroomGolem: a model baked from EvnenorClient.GOLEM_LAYER,
 * a crackiness layer stacked on top, and a texture picked per entity, shared "glowing" when the
 * hat glows, else mushroom_golem_<hat key>.png.
 */
package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_574;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public final class MushroomGolemRenderer extends class_927<MushroomGolem, class_574<MushroomGolem>> {
    public MushroomGolemRenderer(class_5617.class_5618 context) {
        super(context, new class_574<>(context.method_32167(EvnenorClient.GOLEM_LAYER)), 0.7F);
        method_4046(new MushroomGolemCrackinessLayer(this));
    }

    @Override
    public class_2960 method_3931(MushroomGolem entity) {
        return Evnenor.id("textures/entity/mushroom_golem_" + (entity.hasGlowingHat()
                ? "glowing" : entity.getHat().method_15434()) + ".png");
    }
}
