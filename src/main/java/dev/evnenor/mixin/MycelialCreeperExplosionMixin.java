/*
 * At the start of class_1548's method_7006, a MycelialCreeper calls releaseSpores and skips the
 * rest of the method. Other class_1548 instances run it unchanged.
 */
package dev.evnenor.mixin;

import dev.evnenor.MycelialCreeper;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class MycelialCreeperExplosionMixin {
    @Inject(method = "method_7006", at = @At("HEAD"), cancellable = true)
    private void evnenor$releaseSpores(CallbackInfo ci) {
        if ((Object) this instanceof MycelialCreeper creeper) {
            creeper.releaseSpores();
            // Cancelling skips the original method body entirely, which requires cancellable =
            // true on the injection.
            ci.cancel();
        }
    }
}
