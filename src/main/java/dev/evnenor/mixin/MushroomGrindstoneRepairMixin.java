/*
 * When class_3803's method_58074 returns, passes its returned stack and the two stacks it received
 * to MushroomArmor.preserveUpgrade.
 */
package dev.evnenor.mixin;

import dev.evnenor.MushroomArmor;

import net.minecraft.class_1799;
import net.minecraft.class_3803;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3803.class)
public abstract class MushroomGrindstoneRepairMixin {
    @Inject(method = "method_58074", at = @At("RETURN"))
    private void evnenor$keepUpgrade(
        class_1799 first,
        class_1799 second,
        CallbackInfoReturnable<class_1799> callback
    ) {
        // The return value is only read, never replaced, so the result changes only through what
        // preserveUpgrade does to that stack.
        MushroomArmor.preserveUpgrade(callback.getReturnValue(), first, second);
    }
}
