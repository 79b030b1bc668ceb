/*
 * Softens fall damage for entities wearing the mushroom boots by rewriting the second float
 * argument before the method body runs.
 */
package dev.evnenor.mixin;

import dev.evnenor.MushroomArmor;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public abstract class MushroomBootsFallMixin {
    // Scales the fall damage multiplier to 75% while the mushroom boots are worn.
    @ModifyVariable(method = "method_23329", at = @At("HEAD"), argsOnly = true, ordinal = 1)
    private float evnenor$softenFall(float multiplier) {
        // For example, a multiplier of 1.5 becomes 1.125. Without the boots it passes through
        // unchanged.
        return MushroomArmor.equipped((class_1309)(Object)this, MushroomArmor.BOUNCE) ? multiplier * 0.75f : multiplier;
    }
}
