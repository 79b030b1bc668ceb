/*
 * Client layer that draws a crack overlay on damaged, visible mushroom golems, choosing the
 * texture from the golem's crack level.
 */
package dev.evnenor;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_574;
import net.minecraft.class_9273;

@Environment(EnvType.CLIENT)
public final class MushroomGolemCrackinessLayer extends class_3887<MushroomGolem, class_574<MushroomGolem>> {
	public MushroomGolemCrackinessLayer(class_3883<MushroomGolem, class_574<MushroomGolem>> parent) {
		super(parent);
	}

	@Override
	public void method_4199(class_4587 pose, class_4597 buffers, int light, MushroomGolem entity, float walk, float speed, float partial, float age, float yaw, float pitch) {
		if (entity.method_5767() || entity.method_23347() == class_9273.class_4621.field_21081) return;
		String stage = entity.method_23347().name().toLowerCase(Locale.ROOT);
		// The enum name is lowercased into the file name, so a level named LOW loads
		// mushroom_golem_crackiness_low.png. The color -1 draws the texture without tint.
		method_23199(method_17165(), Evnenor.id("textures/entity/mushroom_golem_crackiness_" + stage + ".png"), pose, buffers, light, entity, -1);
	}
}
