package dev.evnenor;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

/**
 * The harmful status effect that spore zombies, mycelial creepers and fungal flesh give.
 */
public final class FungalInfectionEffect extends class_1291 {
    public FungalInfectionEffect() {
        super(class_4081.field_18272, 0x7A8C3F);
    }
}
