// Stand-in for Minecraft's Blocks (plain; only what dev.evnenor uses).
package net.minecraft;

/** The vanilla blocks the mod names, registered under minecraft ids; blocks the table leaves unnamed get plan_* ids. */
public final class class_2246 {
    private static final class_265 CARPET = class_2248.method_9541(0, 0, 0, 16, 1, 16), FARMLAND = class_2248.method_9541(0, 0, 0, 16, 15, 16);

    public static final class_2248 field_9975 = plan(9975);
    public static final class_2248 field_9980 = plan(9980);
    public static final class_2248 field_9989 = plan(9989);
    public static final class_2248 field_10033 = thin(10033);
    public static final class_2248 field_10034 = register("chest", new class_2281(wood(2.5F)));
    public static final class_2248 field_10058 = plan(10058);
    public static final class_2248 field_10065 = plan(10065);
    public static final class_2248 field_10069 = bed(10069);
    public static final class_2248 field_10071 = register("plan_slab_10071", new class_2482(wood(2.0F)));
    public static final class_2248 field_10104 = plan(10104);
    public static final class_2248 field_10107 = plan(10107);
    public static final class_2248 field_10109 = bed(10109);
    public static final class_2248 field_10112 = plant(10112);
    public static final class_2248 field_10123 = plan(10123);
    public static final class_2248 field_10124 = register("air", new class_2248(s().method_9634().replaceable().air()));
    public static final class_2248 field_10128 = register("plan_potted_10128", new class_2362(field_10112, s().method_9618().method_22488()));
    public static final class_2248 field_10138 = thin(10138);
    public static final class_2248 field_10143 = plan(10143);
    public static final class_2248 field_10147 = register("plan_wall_block_10147", new class_2276(s().method_9632(1.0F)));
    public static final class_2248 field_10148 = plan(10148);
    public static final class_2248 field_10183 = thin(10183);
    public static final class_2248 field_10194 = plan(10194);
    public static final class_2248 field_10219 = solid("grass_block", 0.6F);
    public static final class_2248 field_10240 = solid("red_mushroom_block", 0.2F);
    public static final class_2248 field_10253 = plan(10253);
    public static final class_2248 field_10255 = plan(10255);
    public static final class_2248 field_10288 = bed(10288);
    public static final class_2248 field_10293 = register("plan_crop_10293", new class_2302(crop()));
    public static final class_2248 field_10323 = register("plan_trapdoor_10323", new class_2533(class_8177.field_42823, wood(3.0F).method_22488()));
    public static final class_2248 field_10324 = plan(10324);
    public static final class_2248 field_10351 = plan(10351);
    public static final class_2248 field_10359 = plan(10359);
    /**
     * Only the moisture property and the 15-pixel shape; the game's farmland also dries out or
     * turns to dirt and takes its moisture from nearby water.
     */
    public static final class_2248 field_10362 = register("farmland", new class_2248(s().method_9632(0.6F).method_9640()) {
        @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12510); }
        @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return FARMLAND; }
    });
    /**
     * Every state reports still water and there is no level property, unlike the game's fluid
     * block, whose level sets its fluid state.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(s().method_9634().replaceable().method_9632(100.0F)) {
        @Override public class_3610 getFluidState(class_2680 state) { return class_3610.STILL_WATER; }
        @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.empty(); }
    });
    public static final class_2248 field_10402 = solid("mycelium", 0.6F);
    public static final class_2248 field_10405 = plant(10405);
    public static final class_2248 field_10424 = plant(10424);
    public static final class_2248 field_10445 = plan(10445);
    public static final class_2248 field_10460 = plan(10460);
    public static final class_2248 field_10467 = plan(10467);
    public static final class_2248 field_10473 = carpet(10473);
    public static final class_2248 field_10479 = plant(10479);
    public static final class_2248 field_10495 = register("flower_pot", new class_2362(field_10124, s().method_9618().method_22488()));
    public static final class_2248 field_10504 = plan(10504);
    public static final class_2248 field_10520 = solid("podzol", 0.5F);
    public static final class_2248 field_10554 = plant(10554);
    public static final class_2248 field_10556 = solid("mushroom_stem", 0.2F);
    public static final class_2248 field_10561 = bed(10561);
    public static final class_2248 field_10566 = solid("dirt", 0.5F);
    public static final class_2248 field_10569 = register("plan_stairs_10569", new class_2510(field_9975.method_9564(), wood(2.0F)));
    public static final class_2248 field_10580 = solid("brown_mushroom_block", 0.2F);
    public static final class_2248 field_10609 = register("plan_crop_10609", new class_2302(crop()));
    public static final class_2248 field_10625 = plan(10625);
    public static final class_2248 field_16328 = register("barrel", new class_3708(wood(2.5F)));
    public static final class_2248 field_16334 = register("smoker", new class_3716(s().method_9632(3.5F).method_9631(state -> state.method_11654(class_3716.LIT) ? 13 : 0)));
    public static final class_2248 field_16541 = register("lantern", new class_3749(s().method_9632(3.5F).method_22488().method_9631(state -> 15)));
    /**
     * Light is always 15 and there is no lit property; the game's campfire is its own block type,
     * lit or unlit, and gives light only while lit.
     */
    public static final class_2248 field_17350 = register("campfire", new class_2248(wood(2.0F).method_22488().method_9631(state -> 15)));
    /**
     * A plain block with no fill level or composting, unlike the game's composter.
     */
    public static final class_2248 field_17563 = register("composter", new class_2248(wood(0.6F).method_22488()));
    public static final class_2248 field_23985 = plan(23985);
    public static final class_2248 field_27097 = register("water_cauldron", new class_5556(s().method_9632(2.0F).method_22488()));
    /**
     * Light is 3 whenever lit, whatever the candle count; the game's candle gives 3 per candle in
     * the block.
     */
    public static final class_2248 field_27099 = register("candle", new class_5544(s().method_9632(0.1F).method_22488().method_9631(state -> state.method_11654(class_5544.field_27175) ? 3 : 0)));
    public static final class_2248 field_28678 = plant(28678);
    public static final class_2248 field_28679 = plant(28679);
    public static final class_2248 field_28680 = carpet(28680);
    public static final class_2248 field_28681 = solid("moss_block", 0.1F);
    public static final class_2248 field_28685 = plan(28685);
    public static final class_2248 field_37577 = plan(37577);
    /** The host's plain tree (world generation). */
    public static final class_2248 OAK_LOG = solid("oak_log", 2.0F), OAK_LEAVES = register("oak_leaves", new class_2397(s().method_9632(0.2F).method_22488()));

    private class_2246() {}

    private static class_4970.class_2251 s() { return class_4970.class_2251.method_9637(); }
    private static class_4970.class_2251 wood(float strength) { return s().method_9632(strength).method_9626(class_2498.field_11547); }
    private static class_4970.class_2251 crop() { return s().method_9634().method_9618().method_9640().method_9626(class_2498.field_11535); }
    private static class_2248 solid(String id, float strength) { return register(id, new class_2248(s().method_9632(strength))); }
    /**
     * Whatever game block the field stands for, this yields a plain full solid of strength 1.5
     * with none of that block's own properties, shape or behaviour.
     */
    private static class_2248 plan(int token) { return solid("plan_block_" + token, 1.5F); }
    /** Glass and small see-through things. */
    private static class_2248 thin(int token) { return register("plan_block_" + token, new class_2248(s().method_9632(0.3F).method_22488())); }
    private static class_2248 plant(int token) {
        return register("plan_plant_" + token, new class_2261(s().method_9634().method_9618().replaceable().method_9626(class_2498.field_11535)) {});
    }
    private static class_2248 carpet(int token) {
        return register("plan_carpet_" + token, new class_2248(s().method_9632(0.1F)) {
            @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return CARPET; }
        });
    }
    private static class_2248 bed(int token) { return register("plan_bed_" + token, new class_2244(wood(0.2F).method_22488())); }
    private static <B extends class_2248> B register(String id, B block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block); }
}
