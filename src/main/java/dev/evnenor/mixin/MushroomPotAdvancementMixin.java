/*
 * Awards the "potted" advancement when a player fills an empty pot with one of the mod's
 * mushrooms. The check runs after the pot's item-use logic, so it can compare the state passed in,
 * taken before the use, with the block now at the position.
 */
package dev.evnenor.mixin;

import dev.evnenor.EvnenorAdvancements;
import dev.evnenor.EvnenorDecorations;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2362;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2362.class)
public abstract class MushroomPotAdvancementMixin {
    // Awards the advancement when an empty pot now holds one of the mod's potted mushrooms.
    @Inject(method = "method_55765", at = @At("RETURN"))
    private void evnenor$plant(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        // The first check rules out pots that already held something. The second confirms that the
        // use actually placed a mod mushroom, not another plant or nothing.
        if (state.method_27852(class_2246.field_10495) && EvnenorDecorations.POTTED_MUSHROOMS.containsValue(level.method_8320(pos).method_26204())) {
            EvnenorAdvancements.award(player, "potted");
        }
    }
}
