/*
 * After class_1706's method_24928 returns, hands the stack in slot 2, together with those in slots
 * 0 and 1, to MushroomArmor.preserveUpgrade.
 */
package dev.evnenor.mixin;

import dev.evnenor.MushroomArmor;

import net.minecraft.class_1706;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class MushroomAnvilRepairMixin {
    @Inject(method = "method_24928", at = @At("RETURN"))
    private void evnenor$keepUpgrade(CallbackInfo ci) {
        class_1706 menu = (class_1706) (Object) this;
        // Slot 2 comes first and slots 0 and 1 follow, the same order in which the grindstone hook
        // passes its result and two inputs.
        MushroomArmor.preserveUpgrade(
            menu.method_7611(2).method_7677(),
            menu.method_7611(0).method_7677(),
            menu.method_7611(1).method_7677()
        );
    }
}
