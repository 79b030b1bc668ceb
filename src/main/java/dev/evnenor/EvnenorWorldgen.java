/*
 * Registers a mushroom village feature, its structure type and its structure piece type, all under
 * the id "mushroom_village" in three different registries, once initialize runs.
 */
package dev.evnenor;

import net.minecraft.class_2378;
import net.minecraft.class_3773;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

public final class EvnenorWorldgen {
    public static final class_7151<MushroomVillageStructure> VILLAGE_STRUCTURE =
        () -> MushroomVillageStructure.CODEC;
    /**
     * The piece is rebuilt from its saved tag alone; the context argument is ignored.
     */
    public static final class_3773 VILLAGE_PIECE =
        (context, tag) -> new MushroomVillagePiece(tag);

    public static void initialize() {
        class_2378.method_10230(class_7923.field_41144, Evnenor.id("mushroom_village"), new MushroomVillageFeature());
        class_2378.method_10230(class_7923.field_41147, Evnenor.id("mushroom_village"), VILLAGE_STRUCTURE);
        class_2378.method_10230(class_7923.field_41146, Evnenor.id("mushroom_village"), VILLAGE_PIECE);
    }
}
