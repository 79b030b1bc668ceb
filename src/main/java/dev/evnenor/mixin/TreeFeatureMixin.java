/*
 * Stops tree features from generating where VillageTreeProtection forbids natural trees, by
 * checking two values from the feature context before placement begins.
 */
package dev.evnenor.mixin;

import dev.evnenor.VillageTreeProtection;

import net.minecraft.class_2944;
import net.minecraft.class_4643;
import net.minecraft.class_5821;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2944.class)
public abstract class TreeFeatureMixin {
    // Cancels tree placement where the village protection forbids natural trees.
    @Inject(method = "method_13151", at = @At("HEAD"), cancellable = true)
    private void evnenor$protectVillage(class_5821<class_4643> context, CallbackInfoReturnable<Boolean> result) {
        // Returning false reports the placement as failed, and the method body never runs.
        if (VillageTreeProtection.blocksNaturalTree(context.method_33652(), context.method_33655())) result.setReturnValue(false);
    }
}
