/*
 * Places a mushroom village as a one-shot feature. A plan is built from the feature's random,
 * findSite looks for a chunk-centred spot where every column the plan covers has soil, little
 * slope and a clear, fluid-free volume, and placePlan writes the plan relative to that centre.
 * placePlan blends terrain, builds up ground cells with field_10566 and clears space above them,
 * then writes every plan block, seeds storage containers, spawns the golem and one Shroomie per
 * resident, all through method_13153 or level spawns.
 */
package dev.evnenor;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7924;

public final class MushroomVillageFeature extends class_3031<class_3111> {
    public MushroomVillageFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 level = context.method_33652();
        MushroomVillagePlan plan = MushroomVillagePlan.create(context.method_33654());
        Optional<Site> site = findSite(level, context.method_33655(), plan);
        if (site.isEmpty()) {
            return false;
        }
        placePlan(level, site.get(), plan, context.method_33654());
        return true;
    }

    void placePlan(class_5281 level, Site site, MushroomVillagePlan plan, class_5819 random) {
        class_2338 center = site.center();
        // Blending is limited to positions passing method_37368 and writes through method_13153
        // like the rest of placement.
        VillageTerrainBlend.place(level, center, plan, level::method_37368,
                (pos, state) -> method_13153(level, pos, state));
        for (Map.Entry<class_2338, class_2680> entry : plan.blocks().entrySet()) {
            class_2338 local = entry.getKey();
            // Only plan cells at y -1, the ground layer just under the centre height, get fill
            // below and a cleared column above.
            if (local.method_10264() != -1) {
                continue;
            }
            // Fills from one below the lowest surface up to two below the centre; with minY 62 and
            // centre y 64 only y 61 and 62 are filled.
            for (int y = site.minY() - 1; y < center.method_10264() - 1; y++) {
                method_13153(level,
                        new class_2338(center.method_10263() + local.method_10263(), y,
                                center.method_10260() + local.method_10260()),
                        class_2246.field_10566.method_9564());
            }
            // Covers HEIGHT+1 layers from the centre height up, writing field_10124 only where the
            // current state fails method_26215.
            for (int y = 0; y <= MushroomVillagePlan.HEIGHT; y++) {
                class_2338 clear = center.method_10069(local.method_10263(), y, local.method_10260());
                if (!level.method_8320(clear).method_26215()) {
                    method_13153(level, clear, class_2246.field_10124.method_9564());
                }
            }
        }
        // Plan blocks go down after the clearing pass so clearing cannot erase them.
        for (Map.Entry<class_2338, class_2680> entry : plan.blocks().entrySet()) {
            method_13153(level, center.method_10081(entry.getKey()), entry.getValue());
        }
        // Containers get a key chests/<name> in Evnenor's namespace and a seed from the feature's
        // random; entries whose block has no class_2621 are skipped.
        for (Map.Entry<class_2338, String> entry : plan.storage().entrySet()) {
            if (level.method_8321(center.method_10081(entry.getKey())) instanceof class_2621 container) {
                container.method_11285(class_5321.method_29179(class_7924.field_50079,
                        Evnenor.id("chests/" + entry.getValue())));
                container.method_54866(random.method_43055());
                container.method_5431();
            }
        }
        VillageGolem.spawn(level, center, VillageGolem.position(plan));
        for (MushroomVillagePlan.Resident resident : plan.residents()) {
            // A null entity skips just that resident; survivors stand at the block centre (x+0.5,
            // z+0.5) with zero rotation.
            ShroomieEntity shroomie = EvnenorContent.SHROOMIE.method_5883(level.method_8410());
            if (shroomie == null) {
                continue;
            }
            class_2338 pos = center.method_10081(resident.position());
            shroomie.setOutfit(resident.outfit());
            shroomie.setVillageHome(ShroomieHome.fromPlan(center, plan, resident));
            shroomie.method_5808(pos.method_10263() + 0.5D, pos.method_10264(), pos.method_10260() + 0.5D, 0.0F, 0.0F);
            level.method_8649(shroomie);
        }
    }

    /**
     * center is the chunk middle at the highest column surface; minY is the lowest column surface.
     */
    record Site(class_2338 center, int minY) {
    }

    /**
     * Checks against a plan from a random seeded with 0, a fixed layout rather than the one
     * placement would draw.
     */
    static Optional<Site> findSite(class_5281 level, class_2338 origin) {
        return findSite(level, origin, MushroomVillagePlan.create(class_5819.method_43049(0L)));
    }

    static Optional<Site> findSite(class_5281 level, class_2338 origin, MushroomVillagePlan plan) {
        // Snaps to the 16-block cell and adds 8: x 37 gives 32 + 8 = 40, x -5 gives -16 + 8 = -8.
        int cx = (origin.method_10263() & ~15) + 8;
        int cz = (origin.method_10260() & ~15) + 8;
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        // Reduces plan blocks to distinct x/z columns; the linked set keeps a stable scan order.
        LinkedHashSet<class_2338> columns = new LinkedHashSet<>();
        for (class_2338 p : plan.blocks().keySet()) {
            columns.add(new class_2338(p.method_10263(), 0, p.method_10260()));
        }
        for (class_2338 column : columns) {
            int x = column.method_10263();
            int z = column.method_10260();
            if (!level.method_37368(new class_2338(cx + x, origin.method_10264(), cz + z))) {
                return Optional.empty();
            }
            // Surface height comes from the field_13203 heightmap, and the block right below it
            // must be soil.
            int y = level.method_8624(class_2902.class_2903.field_13203, cx + x, cz + z);
            if (!isVillageSoil(level.method_8320(new class_2338(cx + x, y - 1, cz + z)))) {
                return Optional.empty();
            }
            min = Math.min(min, y);
            max = Math.max(max, y);
        }
        // Slopes over 2 fail (surfaces 64 and 67 fail, 64 and 66 pass), as does a top reaching
        // method_31600.
        if (max - min > 2 || max + MushroomVillagePlan.HEIGHT >= level.method_31600()) {
            return Optional.empty();
        }
        for (class_2338 column : columns) {
            int x = column.method_10263();
            int z = column.method_10260();
            // Scans each column from two below the lowest surface to the top of the plan; any
            // fluid rejects the site.
            for (int y = min - 2; y <= max + MushroomVillagePlan.HEIGHT; y++) {
                class_2338 pos = new class_2338(cx + x, y, cz + z);
                if (!level.method_37368(pos)) {
                    return Optional.empty();
                }
                class_2680 state = level.method_8320(pos);
                if (!state.method_26227().method_15769()) {
                    return Optional.empty();
                }
                if (y < min && !isVillageSoil(state)) {
                    return Optional.empty();
                }
                // Above the lowest surface a block must pass method_26215, method_45474 or the
                // field_15503 tag, or be soil below max; soil at or above max sticks into the
                // village.
                if (!state.method_26215() && !state.method_45474() && !state.method_26164(class_3481.field_15503)
                        && (y >= max || !isVillageSoil(state))) {
                    return Optional.empty();
                }
            }
        }
        return Optional.of(new Site(new class_2338(cx, max, cz), min));
    }

    /**
     * Soil means the field_29822 tag or one of four listed blocks.
     */
    private static boolean isVillageSoil(class_2680 state) {
        return state.method_26164(class_3481.field_29822) || state.method_27852(class_2246.field_10219)
                || state.method_27852(class_2246.field_10402) || state.method_27852(class_2246.field_10520)
                || state.method_27852(class_2246.field_28681);
    }
}
