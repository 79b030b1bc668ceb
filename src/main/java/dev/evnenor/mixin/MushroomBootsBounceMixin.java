/*
 * Wraps the method_9502 call inside class_1297's method_5784 so a living entity with
 * MushroomArmor.BOUNCE equipped bounces after landing. Upward velocity is scaled by
 * bounceRestitution, and players also get soft_landing.
 */
package dev.evnenor.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.evnenor.MushroomArmor;
import dev.evnenor.EvnenorAdvancements;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1297.class)
public abstract class MushroomBootsBounceMixin {
    @WrapOperation(
        method = "method_5784",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_2248;method_9502(Lnet/minecraft/class_1922;Lnet/minecraft/class_1297;)V"
        )
    )
    private void evnenor$bounce(class_2248 block, class_1922 level, class_1297 entity, Operation<Void> original) {
        // Captured before the original call, which may zero the vertical velocity. It is negated
        // so falling gives a positive speed; a y velocity of -0.5 gives 0.5.
        double fallingSpeed = -entity.method_18798().field_1351;
        original.call(block, level, entity);
        // Bounces only when the entity was falling at 0.35 or faster and the original call left
        // vertical velocity at exactly 0.0, with method_21750 and method_5799 both false.
        if (entity instanceof class_1309 living
            && !living.method_21750()
            && !living.method_5799()
            && MushroomArmor.equipped(living, MushroomArmor.BOUNCE)
            && fallingSpeed >= 0.35
            && living.method_18798().field_1351 == 0.0) {
            class_243 movement = living.method_18798();
            // Horizontal velocity is kept as it is, and only Y is replaced by the captured speed
            // times bounceRestitution.
            living.method_18800(
                movement.field_1352,
                fallingSpeed * MushroomArmor.bounceRestitution(fallingSpeed, 0.0),
                movement.field_1350
            );
            if (living instanceof class_1657 player) {
                EvnenorAdvancements.award(player, "soft_landing");
            }
        }
    }
}
