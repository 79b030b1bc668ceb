/*
 * Registers the mod's decorative blocks and their items. These are five colored _shroom cluster
 * mushrooms with potted forms, a glowing_shroom_block, two flowering lily pads, shroom_vines and a
 * verawood set with logs, planks, signs, doors and a sapling. All of it runs in the static block
 * when the class loads. The register helper both records each block in BLOCKS and picks an item
 * class for it, so later entries can read earlier ones, which makes the order significant.
 * initialize then adds the sign blocks to class_2591.field_40330 and class_2591.field_11911 and
 * pairs logs with their stripped forms.
 */
package dev.evnenor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.fabricmc.fabric.api.object.builder.v1.block.type.WoodTypeBuilder;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1765;
import net.minecraft.class_1792;
import net.minecraft.class_1822;
import net.minecraft.class_1841;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2508;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2541;
import net.minecraft.class_2551;
import net.minecraft.class_2553;
import net.minecraft.class_2591;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7707;
import net.minecraft.class_7713;
import net.minecraft.class_7715;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;
import net.minecraft.class_8813;

public final class EvnenorDecorations {
    /**
     * Carries the name evnenor:verawood. Only its third Optional is filled, with the key
     * evnenor:verawood in the class_7924.field_41239 registry.
     */
    public static final class_8813 VERAWOOD_GROWER = new class_8813("evnenor:verawood", Optional.empty(), Optional.of(class_5321.method_29179(class_7924.field_41239, Evnenor.id("verawood"))), Optional.empty());
    public static final class_4719 VERAWOOD_TYPE = new WoodTypeBuilder().register(Evnenor.id("verawood"), class_8177.field_42823);
    /**
     * Five colors drive both loops of the static block; names become <color>_shroom and
     * potted_<color>_shroom.
     */
    public static final List<String> MUSHROOM_COLORS = List.of("red", "brown", "golden", "purple", "glowing");
    /**
     * Keyed by the exact name passed to register, and the LinkedHashMap keeps registration order.
     * Pots are not stored here but in POTTED_MUSHROOMS, keyed by the bare color.
     */
    public static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();
    public static final Map<String, class_2362> POTTED_MUSHROOMS = new LinkedHashMap<>();

    /**
     * Adds method_9629(2.0F, 3.0F) and the class_2498.field_11547 setting to the given settings
     * and returns the same object, so callers can chain more settings such as method_9634 after
     * it.
     */
    private static class_4970.class_2251 wood(class_4970.class_2251 settings) {
        return settings.method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547);
    }

    /**
     * Builds the block from fresh class_2251 settings, registers it and stores it in BLOCKS, then
     * registers an item under the same id. Returns the block so callers can keep a reference, as
     * the planks do for the stairs.
     */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> block) {
        class_2248 value = class_2378.method_10230(class_7923.field_41175, Evnenor.id(name), block.apply(class_4970.class_2251.method_9637()));
        BLOCKS.put(name, value);
        // wall sign variants get no item of their own
        if (name.equals("verawood_wall_sign") || name.equals("verawood_wall_hanging_sign")) return value;
        class_1792.class_1793 props = new class_1792.class_1793();
        // Sign and hanging sign items look up their wall variants in BLOCKS. This works only
        // because each wall variant is registered just before its sign. Both sign kinds stack to
        // 16.
        class_1792 item = value instanceof class_7713 ? new class_7707(value, BLOCKS.get("verawood_wall_hanging_sign"), props.method_7889(16))
                : value instanceof class_2508 ? new class_1822(props.method_7889(16), value, BLOCKS.get("verawood_wall_sign"))
                : value instanceof class_2553 ? new class_1841(value, props)
                : value instanceof class_2323 ? new class_1765(value, props)
                : new class_1747(value, props);
        class_2378.method_10230(class_7923.field_41178, Evnenor.id(name), item);
        return value;
    }

    static {
        // Each lambda captures its own loop color, so only glowing_shroom's method_9631 function
        // returns 7 and the other four return 0.
        for (String color : MUSHROOM_COLORS) {
            String name = color + "_shroom";
            register(name, p -> new ClusterMushroomBlock(p.method_9634().method_22488().method_9618()
                    .method_9626(class_2498.field_11535).method_9631(state -> color.equals("glowing") ? 7 : 0)
            ));
        }
        // Must follow the first loop because each pot reads its mushroom from BLOCKS; for example,
        // potted_red_shroom wraps red_shroom. Pots bypass register, so they get no item and never
        // enter BLOCKS.
        for (String color : MUSHROOM_COLORS) {
            String name = "potted_" + color + "_shroom";
            var pot = class_2378.method_10230(
                    class_7923.field_41175,
                    Evnenor.id(name),
                    new class_2362(BLOCKS.get(color + "_shroom"), class_4970.class_2251.method_9637().method_9618().method_22488().method_9626(class_2498.field_11544).method_9631(state -> color.equals("glowing") ? 7 : 0))
            );
            POTTED_MUSHROOMS.put(color, pot);
        }
        // Returns 15 from method_9631 for every state, unlike the per-color 0 or 7 of the
        // mushrooms.
        register("glowing_shroom_block", p -> new class_2248(p.method_9632(1.0F).method_9626(class_2498.field_22139).method_9631(state -> 15)));
        register("red_flowering_lily_pad", p -> new FloweringLilyPadBlock(p.method_22488().method_9618().method_9626(class_2498.field_25183)));
        register("blue_flowering_lily_pad", p -> new FloweringLilyPadBlock(p.method_22488().method_9618().method_9626(class_2498.field_25183)));
        register("shroom_vines", p -> new class_2541(p.method_9640().method_9634().method_22488().method_9632(0.2F).method_9626(class_2498.field_23083)));
        register("verawood_sapling", p -> new VerawoodSaplingBlock(p.method_9640().method_9634().method_22488().method_9618().method_9626(class_2498.field_11535)));
        register("verawood_leaves", p -> new class_2397(p.method_9640().method_22488().method_9632(0.2F).method_9626(class_2498.field_11535)));
        register("verawood_log", p -> new class_2465(wood(p)));
        register("verawood_wood", p -> new class_2465(wood(p)));
        register("stripped_verawood_log", p -> new class_2465(wood(p)));
        register("stripped_verawood_wood", p -> new class_2465(wood(p)));
        // Kept in a local so the stairs can take the planks' method_9564 state as their base.
        var planks = register("verawood_planks", p -> new class_2248(wood(p)));
        register("verawood_slab", p -> new class_2482(wood(p)));
        register("verawood_stairs", p -> new class_2510(planks.method_9564(), wood(p)));
        register("verawood_fence", p -> new class_2354(wood(p)));
        register("verawood_fence_gate", p -> new class_2349(class_4719.field_21676, wood(p)));
        // Must precede verawood_hanging_sign, whose item fetches this block from BLOCKS while it
        // is built.
        register("verawood_wall_hanging_sign", p -> new class_7715(VERAWOOD_TYPE, wood(p).method_9634()));
        register("verawood_hanging_sign", p -> new class_7713(VERAWOOD_TYPE, wood(p).method_9634()));
        register("verawood_button", p -> new class_2269(class_8177.field_42823, 30, wood(p).method_9634()));
        register("verawood_pressure_plate", p -> new class_2440(class_8177.field_42823, wood(p).method_9634()));
        // Must precede verawood_sign for the same reason: that sign's item reads this wall variant
        // from BLOCKS.
        register("verawood_wall_sign", p -> new class_2551(VERAWOOD_TYPE, wood(p).method_9634()));
        register("verawood_sign", p -> new class_2508(VERAWOOD_TYPE, wood(p).method_9634()));
        register("verawood_trapdoor", p -> new class_2533(class_8177.field_42823, wood(p).method_22488()));
        register("verawood_door", p -> new class_2323(class_8177.field_42823, wood(p).method_22488()));
    }

    /**
     * Relies on BLOCKS being full; calling this static method loads the class, so the static block
     * has always run first.
     */
    public static void initialize() {
        class_2591.field_40330.addSupportedBlock(BLOCKS.get("verawood_hanging_sign"));
        class_2591.field_40330.addSupportedBlock(BLOCKS.get("verawood_wall_hanging_sign"));
        class_2591.field_11911.addSupportedBlock(BLOCKS.get("verawood_sign"));
        class_2591.field_11911.addSupportedBlock(BLOCKS.get("verawood_wall_sign"));
        // Uses Fabric's StrippableBlockRegistry so an axe turns verawood_log into
        // stripped_verawood_log and verawood_wood into stripped_verawood_wood.
        StrippableBlockRegistry.register(BLOCKS.get("verawood_log"), BLOCKS.get("stripped_verawood_log"));
        StrippableBlockRegistry.register(BLOCKS.get("verawood_wood"), BLOCKS.get("stripped_verawood_wood"));
    }
}
