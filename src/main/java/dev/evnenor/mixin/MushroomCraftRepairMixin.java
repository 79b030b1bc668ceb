/*
 * Hooks the return of the repair recipe's result builder so that armor upgrades survive a crafting
 * repair.
 */
package dev.evnenor.mixin;

import dev.evnenor.MushroomArmor;

import net.minecraft.class_1799;
import net.minecraft.class_4317;
import net.minecraft.class_7225;
import net.minecraft.class_9694;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4317.class)
public abstract class MushroomCraftRepairMixin {
    // Carries armor upgrades from the crafting ingredients over to the repaired result.
    @Inject(method = "method_20807(Lnet/minecraft/class_9694;Lnet/minecraft/class_7225$class_7874;)Lnet/minecraft/class_1799;", at = @At("RETURN"))
    private void evnenor$keepUpgrade(class_9694 input, class_7225.class_7874 lookup, CallbackInfoReturnable<class_1799> cir) {
        // The returned stack is never replaced, so any upgrade has to be written onto this same
        // object.
        class_1799 result = cir.getReturnValue();
        // Every input slot is offered to preserveUpgrade against the same result, empty slots
        // included, so an upgrade on either ingredient can be carried over.
        for (int i = 0; i < input.method_59983(); i++) {
            MushroomArmor.preserveUpgrade(result, input.method_59984(i), class_1799.field_8037);
        }
    }
}
