/*
 * Keeps a mushroom village as a saved structure piece that rebuilds its plan from a stored seed
 * and plan version each time it generates, not from saved blocks. Generation is called per chunk
 * with a clipping box, so terrain blending, foundation fill, clearing, plan blocks and container
 * seeding only touch that chunk's part. Work that must happen once across all chunks, the golem
 * and each resident, is tracked in golemSpawned and a bitmask in spawned; both are saved with the
 * tag, and the generation method is synchronized so one call at a time updates them.
 */
package dev.evnenor;

import java.util.Map;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_2794;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6625;
import net.minecraft.class_7924;

public final class MushroomVillagePiece extends class_3443 {
    private final class_2338 center;
    private final long seed;
    private int spawned;
    private boolean golemSpawned;
    private final int planVersion;
    private final boolean blendTerrain;
    private final int foundationY;

    /**
     * Box spans RADIUS around the centre horizontally and runs from the lower of the foundation
     * and centre y minus MARGIN up to the plan top; new pieces always use plan version 5 and blend
     * terrain.
     */
    public MushroomVillagePiece(class_2338 center, int foundation, long seed) {
        super(EvnenorWorldgen.VILLAGE_PIECE, 0, new class_3341(
                center.method_10263() - VillageTerrainBlend.RADIUS, Math.min(foundation, center.method_10264() - VillageTerrainBlend.MARGIN), center.method_10260() - VillageTerrainBlend.RADIUS,
                center.method_10263() + VillageTerrainBlend.RADIUS, center.method_10264() + MushroomVillagePlan.HEIGHT, center.method_10260() + VillageTerrainBlend.RADIUS));
        this.center = center.method_10062();
        this.seed = seed;
        this.planVersion = 5;
        this.blendTerrain = true;
        this.foundationY = foundation;
        method_14926(null);
    }

    /**
     * Older tags fall back: no PlanVersion means 0, no BlendTerrain means false, and no
     * FoundationY uses the box's method_35416; a missing Center throws.
     */
    public MushroomVillagePiece(class_2487 tag) {
        super(EvnenorWorldgen.VILLAGE_PIECE, tag);
        this.center = LegacyNbt.read(tag, "Center", class_2338.field_25064).orElseThrow();
        this.seed = LegacyNbt.getLongOr(tag, "PlanSeed", 0L);
        this.golemSpawned = LegacyNbt.getBooleanOr(tag, "GolemSpawned", false);
        this.foundationY = LegacyNbt.getIntOr(tag, "FoundationY", field_15315.method_35416());
        this.blendTerrain = LegacyNbt.getBooleanOr(tag, "BlendTerrain", false);
        this.spawned = LegacyNbt.getIntOr(tag, "Spawned", 0);
        this.planVersion = LegacyNbt.getIntOr(tag, "PlanVersion", 0);
    }

    /**
     * Writes back every field the tag constructor reads, so a reloaded piece resumes with the same
     * plan and spawn progress.
     */
    @Override
    public void method_14943(class_6625 context, class_2487 tag) {
        LegacyNbt.store(tag, "Center", class_2338.field_25064, this.center);
        tag.method_10544("PlanSeed", this.seed);
        tag.method_10569("Spawned", this.spawned);
        tag.method_10569("PlanVersion", this.planVersion);
        tag.method_10556("GolemSpawned", this.golemSpawned);
        tag.method_10556("BlendTerrain", this.blendTerrain);
        tag.method_10569("FoundationY", this.foundationY);
    }

    @Override
    public class_2338 method_35458() {
        return this.center;
    }

    /**
     * Each version picks its own builder seeded from the same stored seed: 0 to 4 pick the older
     * builders, any other value uses create, so a saved village keeps the layout it began with.
     */
    MushroomVillagePlan plan() {
        return this.planVersion == 0
                ? MushroomVillagePlan.legacy(class_5819.method_43049(this.seed))
                : this.planVersion == 1
                ? MushroomVillagePlan.versionOne(class_5819.method_43049(this.seed))
                : this.planVersion == 2
                ? MushroomVillagePlan.versionTwo(class_5819.method_43049(this.seed))
                : this.planVersion == 3
                ? MushroomVillagePlan.versionThree(class_5819.method_43049(this.seed))
                : this.planVersion == 4
                ? MushroomVillagePlan.versionFour(class_5819.method_43049(this.seed))
                : MushroomVillagePlan.create(class_5819.method_43049(this.seed));
    }

    @Override
    public synchronized void method_14931(class_5281 level, class_5138 manager, class_2794 generator, class_5819 random, class_3341 chunkBB, class_1923 chunk, class_2338 reference) {
        MushroomVillagePlan plan = plan();
        // Blending is clipped to this chunk box and skipped for older pieces loaded without
        // BlendTerrain.
        if (this.blendTerrain) {
            VillageTerrainBlend.place(level, this.center, plan, chunkBB::method_14662,
                    (pos, state) -> method_14917(level, state, pos.method_10263(), pos.method_10264(), pos.method_10260(), chunkBB));
        }
        for (Map.Entry<class_2338, class_2680> entry : plan.blocks().entrySet()) {
            if (entry.getKey().method_10264() != -1) {
                continue;
            }
            class_2338 ground = this.center.method_10081(entry.getKey());
            if (!chunkBB.method_14662(ground)) {
                continue;
            }
            // Fill runs from foundationY up to just below the ground cell: foundation 60 and
            // ground y 63 fill 60, 61 and 62.
            for (int y = this.foundationY; y < ground.method_10264(); y++) {
                method_14917(level, class_2246.field_10566.method_9564(), ground.method_10263(), y, ground.method_10260(), chunkBB);
            }
            // Unlike the feature, every layer gets field_10124 without checking what is already
            // there.
            for (int y = 0; y <= MushroomVillagePlan.HEIGHT; y++) {
                method_14917(level, class_2246.field_10124.method_9564(), ground.method_10263(), this.center.method_10264() + y, ground.method_10260(), chunkBB);
            }
        }
        for (Map.Entry<class_2338, class_2680> entry : plan.blocks().entrySet()) {
            class_2338 p = this.center.method_10081(entry.getKey());
            method_14917(level, entry.getValue(), p.method_10263(), p.method_10264(), p.method_10260(), chunkBB);
        }
        for (Map.Entry<class_2338, String> entry : plan.storage().entrySet()) {
            class_2338 p = this.center.method_10081(entry.getKey());
            if (chunkBB.method_14662(p) && level.method_8321(p) instanceof class_2621 container) {
                container.method_11285(class_5321.method_29179(class_7924.field_50079, Evnenor.id("chests/" + entry.getValue())));
                // Seed is the plan seed XOR the position's method_10063 value, so it is the same
                // whichever pass sets it and differs per container.
                container.method_54866(this.seed ^ p.method_10063());
                container.method_5431();
            }
        }
        class_2338 golemPos = VillageGolem.position(plan);
        // Spawns only when the golem spot falls in this chunk box, and records
        // VillageGolem.spawn's result, so a false result leaves the flag unset.
        if (!this.golemSpawned && chunkBB.method_14662(this.center.method_10081(golemPos))) {
            this.golemSpawned = VillageGolem.spawn(level, this.center, golemPos);
        }
        for (int i = 0; i < plan.residents().size(); i++) {
            MushroomVillagePlan.Resident resident = plan.residents().get(i);
            class_2338 p = this.center.method_10081(resident.position());
            // Bit i marks resident i as spawned; after residents 0 and 2 spawn, spawned is 5 and
            // both are skipped in later passes.
            if ((this.spawned & (1 << i)) != 0 || !chunkBB.method_14662(p)) {
                continue;
            }
            ShroomieEntity entity = EvnenorContent.SHROOMIE.method_5883(level.method_8410());
            // The bit is set only after a successful spawn, so a null entity leaves it clear.
            if (entity != null) {
                entity.setOutfit(resident.outfit());
                entity.setVillageHome(ShroomieHome.fromPlan(this.center, plan, resident));
                entity.method_5808(p.method_10263() + 0.5D, p.method_10264(), p.method_10260() + 0.5D, 0.0F, 0.0F);
                level.method_8649(entity);
                this.spawned |= 1 << i;
            }
        }
    }
}
