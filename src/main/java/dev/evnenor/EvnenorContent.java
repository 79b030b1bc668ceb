/*
 * Registers the mod's entity types, items, one block and a creative tab as static fields, then
 * wires attributes and tab entries in initialize. Registration happens when the class first loads,
 * in field order, so each field can use the ones declared above it: spawn eggs take their entity
 * types and the composter item takes its block. The mod tab builds its list from the item registry
 * when its entries are generated. initialize also adds several of these items to existing tabs.
 */
package dev.evnenor;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_4174;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class EvnenorContent {
    /**
     * Registered in class_7923.field_41177, the same registry as the golem. The id string passed
     * to method_5905 repeats the registry id.
     */
    public static final class_1299<ShroomieEntity> SHROOMIE = class_2378.method_10230(
            class_7923.field_41177,
            Evnenor.id("shroomie"),
            class_1299.class_1300.method_5903(ShroomieEntity::new, class_1311.field_6294)
                    .method_17687(0.6F, 0.95F)
                    .method_27299(8)
                    .method_5905(Evnenor.id("shroomie").toString())
    );

    public static final class_1299<MushroomGolem> MUSHROOM_GOLEM = class_2378.method_10230(
            class_7923.field_41177,
            Evnenor.id("mushroom_golem"),
            class_1299.class_1300.method_5903(MushroomGolem::new, class_1311.field_17715)
                    .method_17687(1.4F, 2.7F)
                    .method_27299(10)
                    .method_5905(Evnenor.id("mushroom_golem").toString())
    );

    /**
     * Declared after MUSHROOM_GOLEM because it reads that field while registering. It takes the
     * same two numeric arguments as the shroomie egg.
     */
    public static final class_1792 MUSHROOM_GOLEM_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            Evnenor.id("mushroom_golem_spawn_egg"),
            new class_1826(MUSHROOM_GOLEM, 10186831, 13194058, properties("mushroom_golem_spawn_egg"))
    );

    /**
     * A plain item whose only added setting is the class_4174 component built on the same line.
     */
    public static final class_1792 PURIFIED_ROT = class_2378.method_10230(
            class_7923.field_41178,
            Evnenor.id("purified_rot"),
            new class_1792(properties("purified_rot")
                    .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.1F).method_19242()))
    );

    public static final FungalComposterBlock FUNGAL_COMPOSTER = class_2378.method_10230(
            class_7923.field_41175,
            Evnenor.id("fungal_composter"),
            new FungalComposterBlock(class_4970.class_2251.method_9637().method_9632(2.5F).method_9626(class_2498.field_11547).method_22488())
    );

    /**
     * Uses the same id, evnenor:fungal_composter, as the block, but in the item registry, and
     * wraps FUNGAL_COMPOSTER in a class_1747. It must stay below the block field it reads.
     */
    public static final class_1792 COMPOSTER_ITEM = class_2378.method_10230(class_7923.field_41178, Evnenor.id("fungal_composter"), new class_1747(FUNGAL_COMPOSTER, properties("fungal_composter")));

    public static final class_1792 SHROOMIE_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            Evnenor.id("shroomie_spawn_egg"),
            new class_1826(SHROOMIE, 10186831, 13194058, properties("shroomie_spawn_egg"))
    );

    /**
     * The icon is a SHROOMIE_SPAWN_EGG stack made by a supplier. Entries come from a full scan of
     * the item registry, so any item later registered under the mod's namespace also appears
     * without edits here.
     */
    public static final class_1761 EVNENOR_TAB = class_2378.method_10230(
            class_7923.field_44687,
            Evnenor.id("evnenor"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.evnenor"))
                    .method_47320(() -> new class_1799(SHROOMIE_SPAWN_EGG))
                    .method_47317((parameters, output) -> {
                        // every registered item of this mod's namespace
                        for (var item : class_7923.field_41178) {
                            // Only ids in the "evnenor" namespace are listed, so items
                            // registered under any other namespace never appear in this tab.
                            if (class_7923.field_41178.method_10221(item).method_12836().equals(Evnenor.MOD_ID))
                                output.method_45421(item);
                        }
                    })
                    .method_47324()
    );

    /**
     * Builds a fresh settings object on every call, so no two items share or mutate one instance.
     */
    private static class_1792.class_1793 properties(String name) {
        return new class_1792.class_1793();
    }

    /**
     * Calling this loads the class, so every static registration above has already run. Both spawn
     * eggs are added to class_7706.field_40205, and each item added to a vanilla tab here also
     * appears in the mod tab.
     */
    public static void initialize() {
        // Each entity type gets the default attributes returned by its own class's attributes().
        FabricDefaultAttributeRegistry.register(MUSHROOM_GOLEM, MushroomGolem.attributes());
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(e -> e.method_45421(MUSHROOM_GOLEM_SPAWN_EGG));
        FabricDefaultAttributeRegistry.register(SHROOMIE, ShroomieEntity.attributes());
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> entries.method_45421(PURIFIED_ROT));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(e -> e.method_45421(COMPOSTER_ITEM));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(e -> e.method_45421(SHROOMIE_SPAWN_EGG));
    }
}
