/*
 * Registers fungal monster content: an effect, three hostile entity types, a food item, spore
 * powder and one spawn egg per monster. Registration happens in static field initializers, which
 * run top to bottom, so the effect and entity types are declared before the items that use them.
 * initialize must then run to give each type its default attributes, placement rule and biome
 * spawns, and to list the eggs in an item group.
 */
package dev.evnenor;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1547;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_4174;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9169;

public final class EvnenorMonsters {
    /**
     * Must stay above FUNGAL_FLESH, whose food component reads it during static initialization.
     */
    public static final class_6880<class_1291> FUNGAL_INFECTION = class_2378.method_47985(
        class_7923.field_41174, Evnenor.id("fungal_infection"), new FungalInfectionEffect());

    /**
     * All three types go through type, so they share the same spawn group and the 8 passed to
     * method_27299; only width and height differ.
     */
    public static final class_1299<SporeZombie> SPORE_ZOMBIE = type(
        "spore_zombie", SporeZombie::new, 0.6F, 1.95F);
    public static final class_1299<OvergrownSkeleton> OVERGROWN_SKELETON = type(
        "overgrown_skeleton", OvergrownSkeleton::new, 0.6F, 1.99F);
    public static final class_1299<MycelialCreeper> MYCELIAL_CREEPER = type(
        "mycelial_creeper", MycelialCreeper::new, 0.6F, 1.7F);

    /**
     * The food carries the same class_1293 of FUNGAL_INFECTION with 200 that a SporeZombie hit
     * applies.
     */
    public static final class_1792 FUNGAL_FLESH = class_2378.method_10230(class_7923.field_41178, Evnenor.id("fungal_flesh"),
        new class_1792(properties("fungal_flesh").method_19265(new class_4174.class_4175()
            .method_19238(4).method_19237(0.1F).method_19239(new class_1293(FUNGAL_INFECTION, 200), 1.0F).method_19242())));
    public static final class_1792 SPORE_POWDER = item("spore_powder");
    public static final class_1792 SPORE_ZOMBIE_EGG = egg("spore_zombie", SPORE_ZOMBIE);
    public static final class_1792 OVERGROWN_SKELETON_EGG = egg("overgrown_skeleton", OVERGROWN_SKELETON);
    public static final class_1792 MYCELIAL_CREEPER_EGG = egg("mycelial_creeper", MYCELIAL_CREEPER);

    /**
     * Bounded to class_1588 so the returned types also meet the bound that spawn requires.
     */
    private static <T extends class_1588> class_1299<T> type(String name,
                                                             class_1299.class_4049<T> factory, float width, float height) {
        // The registry id and the builder's string id both come from the same Evnenor.id(name),
        // so they always match.
        return class_2378.method_10230(class_7923.field_41177, Evnenor.id(name),
            class_1299.class_1300.method_5903(factory, class_1311.field_6302).method_17687(width, height).method_27299(8)
                .method_5905(Evnenor.id(name).toString()));
    }

    private static class_1792.class_1793 properties(String name) {
        return new class_1792.class_1793();
    }

    private static class_1792 item(String name) {
        return class_2378.method_10230(class_7923.field_41178, Evnenor.id(name), new class_1792(properties(name)));
    }

    /**
     * The item id is the mob name plus "_spawn_egg", e.g. "spore_zombie" becomes
     * "spore_zombie_spawn_egg". All three eggs pass the same two color values.
     */
    private static class_1792 egg(String mob, class_1299<? extends class_1308> type) {
        String name = mob + "_spawn_egg";
        return class_2378.method_10230(class_7923.field_41178, Evnenor.id(name),
            new class_1826(type, 0x9B704F, 0xC9534A, properties(name)));
    }

    /**
     * Sets the placement rule with class_1588::method_20680 as the check. It also adds the type to
     * the class_1311.field_6302 pool of every overworld biome except the two excluded keys, in
     * groups of one to two.
     */
    private static <T extends class_1588> void spawn(class_1299<T> type, int weight) {
        class_1317.method_20637(type, class_9169.field_48745, class_2902.class_2903.field_13203,
            class_1588::method_20680);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld()
                .and(BiomeSelectors.excludeByKey(class_1972.field_9462, class_1972.field_37543)),
            class_1311.field_6302, type, weight, 1, 2);
    }

    public static void initialize() {
        // Each type takes its attribute builder from a static method on another class; for
        // SporeZombie that is its superclass class_1642.
        FabricDefaultAttributeRegistry.register(SPORE_ZOMBIE, class_1642.method_26940());
        FabricDefaultAttributeRegistry.register(OVERGROWN_SKELETON, class_1547.method_26905());
        FabricDefaultAttributeRegistry.register(MYCELIAL_CREEPER, class_1548.method_26908());
        // Weights are relative within each biome's pool, so these three come up in the ratio 30 :
        // 25 : 20 to one another.
        spawn(SPORE_ZOMBIE, 30);
        spawn(OVERGROWN_SKELETON, 25);
        spawn(MYCELIAL_CREEPER, 20);
        // Eggs are appended to class_7706.field_40205 in this order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            entries.method_45421(SPORE_ZOMBIE_EGG);
            entries.method_45421(OVERGROWN_SKELETON_EGG);
            entries.method_45421(MYCELIAL_CREEPER_EGG);
        });
    }
}
