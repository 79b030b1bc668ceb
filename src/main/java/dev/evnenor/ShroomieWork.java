/*
 * Work kinds chosen by outfit. forOutfit maps CHEF, FISHER and PEASANT to COOKING, FISHING and
 * GARDENING and every other outfit to NONE, and accepts tells whether a block state is a valid
 * spot for that work.
 */
package dev.evnenor;

import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import net.minecraft.class_3486;

public enum ShroomieWork {
    NONE, COOKING, FISHING, GARDENING;

    public boolean accepts(class_2680 state) {
        return switch (this) {
            // NONE accepts nothing, so workless outfits never find a target.
            case NONE -> false;
            case COOKING -> state.method_27852(class_2246.field_16334);
            // Fishing needs a fluid in class_3486.field_15517 that also passes method_15771.
            case FISHING -> state.method_26227().method_15767(class_3486.field_15517) && state.method_26227().method_15771();
            case GARDENING -> state.method_26204() instanceof class_2302;
        };
    }

    public static ShroomieWork forOutfit(ShroomieOutfit outfit) {
        return switch (outfit) {
            case CHEF -> COOKING;
            case FISHER -> FISHING;
            case PEASANT -> GARDENING;
            default -> NONE;
        };
    }
}
