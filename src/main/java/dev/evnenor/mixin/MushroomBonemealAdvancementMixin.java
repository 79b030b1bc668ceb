/*
 * Wraps the method_7720 call inside class_1752's method_7884 to award three_company when that call
 * grows a ClusterMushroomBlock from two to three mushrooms. The original result is returned
 * unchanged.
 */
package dev.evnenor.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.evnenor.ClusterMushroomBlock;
import dev.evnenor.EvnenorAdvancements;

import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1752.class)
public abstract class MushroomBonemealAdvancementMixin {
    @WrapOperation(
        method = "method_7884",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1752;method_7720(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)Z"
        )
    )
    private boolean evnenor$grow(
        class_1799 stack,
        class_1937 level,
        class_2338 pos,
        Operation<Boolean> original,
        class_1838 context
    ) {
        // Read before the call, since the original call may change the block at pos.
        class_2680 before = level.method_8320(pos);
        boolean success = original.call(stack, level, pos);
        class_2680 after = level.method_8320(pos);
        // All checks must hold: the call succeeded, the block is still the same
        // ClusterMushroomBlock, and MUSHROOMS went exactly from 2 to 3. Growing from 1 to 2, or a
        // call that replaced the block, awards nothing.
        if (success
            && before.method_26204() instanceof ClusterMushroomBlock
            && before.method_11654(ClusterMushroomBlock.MUSHROOMS) == 2
            && after.method_27852(before.method_26204())
            && after.method_11654(ClusterMushroomBlock.MUSHROOMS) == 3) {
            EvnenorAdvancements.award(context.method_8036(), "three_company");
        }
        return success;
    }
}
