/*
 * Holds a shroomie's village center along with optional bed and work positions. It is built either
 * by fromPlan from a village plan or by ShroomieEntity from a structure or its own position, and
 * it persists through CODEC. The static helpers answer the shared checks: whether a position lies
 * in the home square, whether a clock value falls in the sleeping or working window, and whether a
 * block is a bed head or the outfit's work station.
 */
package dev.evnenor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2742;

/** A shroomie's village center with its optional bed and work positions. */
public record ShroomieHome(class_2338 center, Optional<class_2338> bed, Optional<class_2338> work) {
    public static final Codec<ShroomieHome> CODEC = RecordCodecBuilder.create(i -> i.group(
        class_2338.field_25064.fieldOf("center").forGetter(ShroomieHome::center),
        class_2338.field_25064.optionalFieldOf("bed").forGetter(ShroomieHome::bed),
        class_2338.field_25064.optionalFieldOf("work").forGetter(ShroomieHome::work)
    ).apply(i, ShroomieHome::new));
    public boolean contains(class_2338 pos) {
        // A square of 47 by 47 columns centred on the home, with height ignored; the casts to long
        // keep the subtraction from overflowing.
        return Math.abs((long) pos.method_10263() - this.center.method_10263()) <= 23
            && Math.abs((long) pos.method_10260() - this.center.method_10260()) <= 23;
    }
    public ShroomieHome withBed(class_2338 pos) { return new ShroomieHome(this.center, Optional.ofNullable(pos), this.work); }
    public ShroomieHome withWork(class_2338 pos) { return new ShroomieHome(this.center, this.bed, Optional.ofNullable(pos)); }

    /** Sleeping and working windows within the 24000-tick day. */
    public static boolean sleepingTime(long clock) { long time = Math.floorMod(clock, 24_000L); return time >= 12_000L && time < 23_000L; }
    /**
     * Working hours run from 2000 to 8999 within each day.
     */
    public static boolean workingTime(long clock) { long time = Math.floorMod(clock, 24_000L); return time >= 2_000L && time < 9_000L; }
    public static boolean isBedHead(class_2680 state) { return state.method_26204() instanceof class_2244 && state.method_11654(class_2244.field_9967) == class_2742.field_12560; }
    /** Whether the block is a work station for the given outfit. */
    public static boolean isWorkBlock(ShroomieOutfit outfit, class_2680 state) {
        return switch (outfit) {
            case CHEF -> state.method_27852(class_2246.field_16334);
            case FISHER -> state.method_27852(class_2246.field_16328);
            case PEASANT -> state.method_27852(class_2246.field_17563) || state.method_27852(EvnenorContent.FUNGAL_COMPOSTER);
            case OVERALLS -> false;
        };
    }

    /**
     * Picks the bed head and work block nearest the resident in the plan. Plan
     * offsets are relative to the given center.
     */
    public static ShroomieHome fromPlan(class_2338 center, MushroomVillagePlan plan, MushroomVillagePlan.Resident resident) {
        // Picks the plan entry nearest the resident by squared distance, comparing plan offsets,
        // then shifts it by center; it stays empty if the plan has no bed head.
        Optional<class_2338> bed = plan.blocks().entrySet().stream()
            .filter(e -> isBedHead(e.getValue()))
            .min(Comparator.comparingDouble(e -> e.getKey().method_10262(resident.position())))
            .map(e -> center.method_10081(e.getKey()));
        Optional<class_2338> work = plan.blocks().entrySet().stream()
            .filter(e -> isWorkBlock(resident.outfit(), e.getValue()))
            .min(Comparator.comparingDouble(e -> e.getKey().method_10262(resident.position())))
            .map(e -> center.method_10081(e.getKey()));
        return new ShroomieHome(center.method_10062(), bed, work);
    }
}
