/*
 * Builds a randomized village layout in memory, as maps from positions relative to the village
 * center to block states and to container labels, plus a list of residents. create picks the house
 * plots, then runs landscape, the houses, paths, pond, garden, details and decorate in that order.
 * Later steps read what earlier ones wrote: path repaves only ground laid before it, and decorate
 * fills only empty cells on bare ground. Every write goes through put, which rejects cells outside
 * the footprint, and a later write to the same cell replaces the earlier one. The inner House
 * class maps plot-local coordinates to village coordinates, mirroring north-facing plots, and
 * rotates each state.
 */
package dev.evnenor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2276;
import net.minecraft.class_2281;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2354;
import net.minecraft.class_2397;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2541;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2742;
import net.minecraft.class_2756;
import net.minecraft.class_2760;
import net.minecraft.class_2771;
import net.minecraft.class_3708;
import net.minecraft.class_3716;
import net.minecraft.class_3749;
import net.minecraft.class_5544;
import net.minecraft.class_5556;
import net.minecraft.class_5819;

/**
 * Shroomie mushroom village layout. Every generated position is validated
 * against the footprint before it is stored.
 */
public final class LegacyMushroomVillagePlan {
    /**
     * Horizontal half-width of the footprint: put rejects any |x| or |z| above 23, so the village
     * spans 47 by 47 columns. landscape walks this whole square.
     */
    public static final int RADIUS = 23;
    public static final int MIN_HOUSES = 3;
    public static final int MAX_HOUSES = 10;
    /**
     * Highest y that put accepts. The tallest parts are the chef chimney, which sets y 10, and
     * roof tier 4 at y 8.
     */
    public static final int HEIGHT = 11;

    /**
     * Center column of a house, whether its local axes are mirrored (see House.pos), and the
     * outfit that chooses its materials, size and furniture.
     */
    public record Plot(int x, int z, boolean northFacing, ShroomieOutfit outfit) {}

    public record Resident(class_2338 position, ShroomieOutfit outfit) {}

    /**
     * Fixed plots, one per quadrant; the two with positive z face north so their doors point at
     * the center. The list order matters: create may remove index 1, 2 or 3, so the CHEF plot is
     * never removed.
     */
    private static final List<Plot> CENTRAL_PLOTS = List.of(
            new Plot(-9, -9, false, ShroomieOutfit.CHEF),
            new Plot(9, -8, false, ShroomieOutfit.FISHER),
            new Plot(-8, 9, true, ShroomieOutfit.PEASANT),
            new Plot(9, 9, true, ShroomieOutfit.OVERALLS));
    private final List<Plot> plots;

    /**
     * Only the plot list is fixed here; blocks, storage and residents start empty and are filled
     * by the steps create runs.
     */
    private LegacyMushroomVillagePlan(List<Plot> plots) { this.plots = List.copyOf(plots); }

    public List<Plot> plots() { return plots; }

    /**
     * Insertion-ordered; writing an existing key replaces the state but keeps the key's first
     * position in iteration order.
     */
    private final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
    /**
     * Container positions mapped to a label: the house outfit's method_15434 string, or "fisher"
     * for the pond-side and fisher-house containers.
     */
    private final Map<class_2338, String> storage = new LinkedHashMap<>();
    private final List<Resident> residents = new ArrayList<>();

    /**
     * blocks() and storage() are read-only live views, while residents() returns a snapshot copy.
     */
    public Map<class_2338, class_2680> blocks() { return Collections.unmodifiableMap(blocks); }
    public Map<class_2338, String> storage() { return Collections.unmodifiableMap(storage); }
    public List<Resident> residents() { return List.copyOf(residents); }

    /**
     * Accepts y from -2 (pond bed) to HEIGHT. For example, put(24, 0, 0) throws, and so does any
     * House cell that lands outside the footprint.
     */
    private void put(int x, int y, int z, class_2680 state) {
        if (Math.abs(x) > RADIUS || Math.abs(z) > RADIUS || y < -2 || y > HEIGHT)
            throw new IllegalArgumentException("Village block outside validated footprint: " + x + "," + y + "," + z);
        blocks.put(new class_2338(x, y, z), state);
    }

    private void put(int x, int y, int z, class_2248 block) { put(x, y, z, block.method_9564()); }

    /**
     * MIN_HOUSES plus a draw below 8, so between 3 and 10 houses.
     */
    public static LegacyMushroomVillagePlan create(class_5819 random) {
        return create(random, MIN_HOUSES + random.method_43048(MAX_HOUSES - MIN_HOUSES + 1));
    }

    /**
     * Takes an explicit count and rejects anything outside 3..10 before any plot is chosen.
     */
    static LegacyMushroomVillagePlan create(class_5819 random, int count) {
        if (count < MIN_HOUSES || count > MAX_HOUSES) throw new IllegalArgumentException("House count: " + count);
        var plots = new ArrayList<>(CENTRAL_PLOTS);
        // With three houses, one of the FISHER, PEASANT and OVERALLS central plots is dropped.
        // With four or more, all central plots stay and the rest come from the outer slots.
        if (count == 3) plots.remove(1 + random.method_43048(3));
        var outer = new ArrayList<int[]>();
        // Six outer slots at x = ±18 and z = -18, 0, 18.
        for (int x : new int[]{-18, 18}) for (int z : new int[]{-18, 0, 18}) outer.add(new int[]{x, z});
        // Fisher–Yates shuffle, so each order of the six slots is possible.
        for (int i = outer.size() - 1; i > 0; i--) Collections.swap(outer, i, random.method_43048(i + 1));
        // Adds count - 4 outer plots: none for 3 or 4 houses, all six for 10. An outer plot faces
        // north only when z > 0, so the slots at z = 0 face south. Outer outfits are random, so
        // duplicates are possible.
        for (int i = 0; i < count - CENTRAL_PLOTS.size(); i++) {
            var p = outer.get(i);
            plots.add(new Plot(p[0], p[1], p[1] > 0, ShroomieOutfit.values()[random.method_43048(ShroomieOutfit.values().length)]));
        }
        // The order is needed. landscape must come before the houses and paths so path finds
        // ground. Houses come before paths so their floors and air cells are not repaved. decorate
        // runs last so it only fills cells nothing else claimed.
        var plan = new LegacyMushroomVillagePlan(plots);
        plan.landscape(random);
        for (var plot : plan.plots) plan.new House(plot).build();
        plan.paths();
        plan.pond();
        plan.garden();
        plan.details();
        plan.decorate(random);
        return plan;
    }

    /**
     * The key "verawood_" + part must be registered in EvnenorDecorations.BLOCKS, because callers
     * dereference the result straight away.
     */
    private static class_2248 wood(String part) {
        return EvnenorDecorations.BLOCKS.get("verawood_" + part);
    }

    /**
     * Default leaves state with class_2397.field_11200 set to true; used for the house corners,
     * side planters and OVERALLS roof.
     */
    private static class_2680 leaves() {
        return wood("leaves").method_9564().method_11657(class_2397.field_11200, true);
    }

    /**
     * Lays one ground layer at y -1, and nothing above it: about one column in five gets
     * field_28681, the rest field_10219.
     */
    private void landscape(class_5819 random) {
        for (int x = -RADIUS; x <= RADIUS; x++) for (int z = -RADIUS; z <= RADIUS; z++) {
            // A 31-by-31 square trimmed to a circle of radius about 20.2. For example, (15, 13)
            // gives 394 and is kept, while (15, 15) gives 450 and is cut, unless a house is within
            // 5 on both axes.
            boolean meadow = Math.abs(x) <= 15 && Math.abs(z) <= 15 && x * x + z * z <= 410;
            if (meadow || nearHouse(x, z, 5))
                put(x, -1, z, random.method_43048(5) == 0 ? class_2246.field_28681 : class_2246.field_10219);
        }
    }

    /**
     * Square test on both axes, not a distance. With margin 5, plot (18, 0) covers x 13..23 and z
     * -5..5.
     */
    private boolean nearHouse(int x, int z, int margin) {
        return plots.stream().anyMatch(p -> Math.abs(x - p.x()) <= margin && Math.abs(z - p.z()) <= margin);
    }

    /**
     * Paves a two-wide strip at x and x + 1. Because the tile choice below uses x rather than x +
     * dx, both tiles of a strip match, and repeating a call on the same cells gives the same
     * result.
     */
    private void path(int x, int z) {
        // Choice example: (0, 0) gives 0 mod 9, so field_28685. (1, 3) gives 34 mod 9 = 7 and (1 +
        // 3) & 3 = 0, so field_10253; any other case gives field_10194.
        for (int dx = 0; dx <= 1; dx++) {
            var ground = new class_2338(x + dx, -1, z);
            var surface = blocks.get(ground);
            // Columns outside the landscape get field_10219 first, so the soil check below always
            // has a state to test.
            if (surface == null) { put(x + dx, -1, z, class_2246.field_10219); surface = blocks.get(ground); }
            // Only uncovered soil is repaved.
            if ((surface.method_27852(class_2246.field_10219) || surface.method_27852(class_2246.field_28681)
                    || surface.method_27852(class_2246.field_10194) || surface.method_27852(class_2246.field_10253))
                    && !blocks.containsKey(ground.method_10084()))
                put(x + dx, -1, z, Math.floorMod(x * 13 + z * 7, 9) == 0 ? class_2246.field_28685
                        : (((x + z) & 3) == 0 ? class_2246.field_10253 : class_2246.field_10194));
        }
    }

    /**
     * Ring test example: (6, 0) gives 36 / 1.3 ≈ 27.7 and is paved; (5, 0) gives about 19.2 and
     * falls inside the square; (0, 6) gives 36 and is paved.
     */
    private void paths() {
        for (int x = -7; x <= 7; x++) for (int z = -6; z <= 6; z++) {
            double distance = x * x / 1.3 + z * z;
            // Elliptical ring around the central square.
            if (distance >= 21 && distance <= 39) path(x, z);
        }
        // Spurs from each central door's stoop to the ring. Plot (-9, -9) has depth 3, so its door
        // is at z -6 and its stoop at -5, and the path runs z -5..-3 and then along z -3 to x -4,
        // where the ring starts. The spurs are laid even when a central plot was dropped.
        for (int z = -5; z <= -3; z++) { path(-9, z); path(9, z); }
        for (int x = -9; x <= -4; x++) path(x, -3); for (int x = 4; x <= 9; x++) path(x, -3);
        for (int z = 3; z <= 5; z++) { path(-8, z); path(9, z); }
        for (int x = -8; x <= -4; x++) path(x, 3); for (int x = 4; x <= 9; x++) path(x, 3);
        for (var plot : plots) if (Math.abs(plot.x()) == 18) {
            // Repeats House's depth rule; if one changes, the other must change too, or the lane
            // stops short of the stoop.
            int depth = plot.outfit() == ShroomieOutfit.FISHER ? 2 : 3;
            // Row just outside the stoop. North-facing (18, 18) with depth 3 has its door at z 15,
            // stoop at 14, approach at 13; south-facing (18, 0) gives approach 5.
            int approach = plot.z() + (plot.northFacing() ? -1 : 1) * (depth + 2);
            // A lane at x = ±4 runs from the approach row to the spur rows at z = ±3. For (18, 0)
            // that is x 4..18 along z 5, then z 3..5 along x 4.
            int lane = plot.x() < 0 ? -4 : 4;
            for (int x = Math.min(lane, plot.x()); x <= Math.max(lane, plot.x()); x++) path(x, approach);
            int join = approach < 0 ? -3 : 3;
            for (int z = Math.min(join, approach); z <= Math.max(join, approach); z++) path(lane, z);
        }
        // Placed after the paths, so it replaces whatever tile the ring left at (-6, 0).
        put(-6, 0, 0, EvnenorContent.FUNGAL_COMPOSTER); put(-6, -1, 0, class_2246.field_28681);
    }

    /**
     * Fills an ellipse with a bed at y -2 and field_10382 at y -1. For example, (4, 1) gives 16/19
     * + 1/10 ≈ 0.94 and is filled; (4, 2) gives about 1.24 and is skipped.
     */
    private void pond() {
        for (int x = -4; x <= 4; x++) for (int z = -3; z <= 3; z++) {
            double shape = x * x / 19.0 + z * z / 10.0;
            // Two cells inside the ellipse are left unfilled; (3, 2) becomes a shore cell below.
            if (shape > 1 || (x == -3 && z == -2) || (x == 3 && z == 2)) continue;
            put(x, -2, z, Math.floorMod(x + z, 4) == 0 ? class_2246.field_10460 : class_2246.field_10255);
            put(x, -1, z, class_2246.field_10382);
        }
        // Every listed shore cell lies outside the filled ellipse (for example (2, 3) gives about
        // 1.11) or is one of the two skipped cells, so no pond cell is covered.
        for (var p : new int[][]{{-4, -2}, {-3, -3}, {3, 2}, {4, 2}, {-3, 3}, {2, 3}, {4, -2}}) {
            put(p[0], -1, p[1], class_2246.field_9989); put(p[0], 0, p[1], class_2246.field_10405);
        }
        put(-2, 0, 0, EvnenorDecorations.BLOCKS.get("red_flowering_lily_pad"));
        put(2, 0, 1, EvnenorDecorations.BLOCKS.get("blue_flowering_lily_pad"));
        put(0, 0, 2, EvnenorDecorations.BLOCKS.get("blue_flowering_lily_pad"));
        put(1, 0, -2, EvnenorDecorations.BLOCKS.get("red_flowering_lily_pad"));
        // Of this row only x -1..1 are pond cells (0.95 or less); the planks replace their surface
        // while the bed stays.
        for (int x = -2; x <= 2; x++) put(x, -1, -3, wood("planks"));
        for (int x : new int[]{-2, 2}) { put(x, 0, -4, wood("fence")); put(x, 1, -4, class_2246.field_16541); }
        put(-5, -1, 0, class_2246.field_10219); put(-5, 0, 0, class_2246.field_10424); put(-5, 1, 0, class_2246.field_10424);
        put(-1, -1, 4, class_2246.field_10219); put(-1, 0, 4, class_2246.field_10424);
        for (var p : new int[][]{{-4, -3}, {3, 3}, {-4, 3}}) { put(p[0], -1, p[1], class_2246.field_28681); put(p[0], 0, p[1], class_2246.field_28679); }
        // Platform replaces the pond surface at x = 4, z -1..1, and fresh ground at x = 5.
        for (int x = 4; x <= 5; x++) for (int z = -1; z <= 1; z++) put(x, -1, z, wood("planks"));
        // The storage key uses the same coordinates as the block, so both maps agree on this
        // container.
        put(5, 0, -1, class_2246.field_16328.method_9564().method_11657(class_3708.field_16320, class_2350.field_11035)); storage.put(new class_2338(5, 0, -1), "fisher");
        put(5, 1, -1, EvnenorDecorations.POTTED_MUSHROOMS.get("purple"));
        put(5, 0, 1, wood("fence")); put(5, 1, 1, class_2246.field_16541);
    }

    /**
     * 3-by-4 patch with class_2741.field_12510 at 7 under crops with class_2741.field_12550 at 7.
     * Only the x -4 column uses field_10293.
     */
    private void garden() {
        for (int x = -4; x <= -2; x++) for (int z = 9; z <= 12; z++) {
            put(x, -1, z, class_2246.field_10362.method_9564().method_11657(class_2741.field_12510, 7));
            put(x, 0, z, (x == -4 ? class_2246.field_10293 : class_2246.field_10609).method_9564().method_11657(class_2741.field_12550, 7));
        }
        // One patch cell swaps its crop and ground for field_10124 over field_10382.
        put(-3, -1, 11, class_2246.field_10382); put(-3, 0, 11, class_2246.field_10124);
        put(-5, 0, 12, class_2246.field_17563); put(-2, 0, 8, class_2246.field_10359);
    }

    /**
     * Fixed features at hard-coded coordinates. These run after paths and pond, so any ground or
     * path they overlap is replaced.
     */
    private void details() {
        // Covered stall with a hanging lantern.
        for (int x = -2; x <= 2; x++) for (int z = -12; z <= -10; z++) {
            put(x, -1, z, class_2246.field_10253); put(x, 3, z, wood("slab"));
        }
        // Four corner posts, three tall, hold the slab roof at y 3.
        for (int x : new int[]{-2, 2}) for (int z : new int[]{-12, -10}) for (int y = 0; y <= 2; y++) put(x, y, z, wood("fence"));
        for (int x = -1; x <= 1; x++) {
            put(x, 0, -12, wood("log").method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11051));
            put(x, 1, -12, wood("log").method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11051));
        }
        put(0, 2, -11, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true));

        // A 3-by-3 block of field_9989 at y -1 and 0, roofed at y 3. The center then gets
        // field_10382, and posts on both sides carry a lantern at (0, 2, 8).
        for (int x = -1; x <= 1; x++) for (int z = 7; z <= 9; z++) { put(x, -1, z, class_2246.field_9989); put(x, 0, z, class_2246.field_9989); put(x, 3, z, wood("slab")); }
        put(0, 0, 8, class_2246.field_10382); for (int x : new int[]{-1, 1}) for (int y = 1; y <= 2; y++) put(x, y, 8, wood("fence"));
        put(0, 2, 8, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true));
        for (int z = 11; z <= 13; z++) {
            put(2, 0, z, wood("planks")); put(2, 1, z, class_2246.field_10359);
            // Open trapdoors on x 1 and 3 flank each plank, facing away from the middle column.
            for (int x : new int[]{1, 3}) put(x, 0, z, wood("trapdoor").method_9564().method_11657(class_2533.field_11177, x == 1 ? class_2350.field_11039 : class_2350.field_11034).method_11657(class_2533.field_11631, true));
        }
        put(2, 2, 12, class_2246.field_10359);

        put(-2, 0, 13, wood("fence")); put(-2, 1, 13, class_2246.field_10359);
        put(-2, 2, 13, class_2246.field_10147.method_9564().method_11657(class_2276.field_10748, class_2350.field_11043));
        // The two fences set the class_2354 side property that points at x = -2 — field_10907 for
        // x -3 and field_10903 for x -1.
        put(-2, 3, 13, wood("slab")); for (int x : new int[]{-3, -1}) put(x, 1, 13, wood("fence").method_9564().method_11657(x == -3 ? class_2354.field_10907 : class_2354.field_10903, true));

        put(-10, -1, 0, class_2246.field_10445); put(-10, 0, 0, class_2246.field_17350);
        // Each direction in class_2350.class_2353.field_11062 gives one neighbor from its x and z
        // offsets, so the center at (-10, 0) gets a ring of field_10351.
        for (var d : class_2350.class_2353.field_11062) put(-10 + d.method_10148(), 0, d.method_10165(), class_2246.field_10351.method_9564());
        for (int z = -1; z <= 1; z++) put(-13, -1, z, class_2246.field_10253);
        for (int x = -11; x <= -9; x++) put(x, 0, 2, wood("stairs").method_9564().method_11657(class_2510.field_11571, class_2350.field_11035));

        // Lamps sit near where the spur rows join the ring.
        streetLamp(-6, -3); streetLamp(6, -3); streetLamp(-5, 4); streetLamp(5, 4);
        // Skipped when a plot is within 5. (-14, 5) is dropped when outer slot (-18, 0) is used (4
        // and 5 away), and (14, 3) when (18, 0) is used. (-3, -14) has no plot within 5, so it is
        // always built.
        giantMushroom(-14, 5, 3, class_2246.field_10240);
        giantMushroom(14, 3, 4, class_2246.field_10240);
        giantMushroom(-3, -14, 3, class_2246.field_10580);

        String[] colors = {"red", "brown", "golden", "purple"};
        // Four fixed beds; the cluster property alternates 2, 3, 2, 3 by index.
        int[][] beds = {{-7, 1}, {7, 1}, {-3, -7}, {3, 6}};
        for (int i = 0; i < colors.length; i++) {
            int x = beds[i][0], z = beds[i][1];
            put(x, -1, z, class_2246.field_10520);
            put(x, 0, z, EvnenorDecorations.BLOCKS.get(colors[i] + "_shroom").method_9564()
                    .method_11657(ClusterMushroomBlock.MUSHROOMS, 2 + i % 2));
        }
    }

    /**
     * Fence post on a base, with a three-wide slab bar at y 4 and a hanging lantern under each end
     * of the bar at y 3.
     */
    private void streetLamp(int x, int z) {
        put(x, -1, z, class_2246.field_9989); put(x, 0, z, class_2246.field_10625);
        for (int y = 1; y <= 3; y++) put(x, y, z, wood("fence"));
        for (int dx = -1; dx <= 1; dx++) put(x + dx, 4, z, wood("slab"));
        for (int dx : new int[]{-1, 1}) put(x + dx, 3, z, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true));
    }

    /**
     * Stem of field_10556 from y 0 up to height - 1, a 3-by-3 cap at y height, and one more cap
     * block on top. With height 4 the top is at y 5.
     */
    private void giantMushroom(int x, int z, int height, class_2248 cap) {
        if (nearHouse(x, z, 5)) return;
        for (int y = 0; y < height; y++) put(x, y, z, class_2246.field_10556);
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) put(x + dx, height, z + dz, cap);
        put(x, height + 1, z, cap);
    }

    /**
     * Places two fallen logs, then scatters plants at random, then two fixed stairs.
     */
    private void decorate(class_5819 random) {
        fallenLog(13, -1, 3, class_2350.class_2351.field_11051);
        fallenLog(-14, -3, 3, class_2350.class_2351.field_11051);
        // Number of tries, not placements: 170 for 3 houses, up to 415 for 10. A rejected try is
        // not retried.
        for (int i = 0; i < 170 + 35 * (plots.size() - MIN_HOUSES); i++) {
            // A draw below 45 minus 22 gives -22..22, one inside RADIUS.
            int x = random.method_43048(RADIUS * 2 - 1) - RADIUS + 1;
            int z = random.method_43048(RADIUS * 2 - 1) - RADIUS + 1;
            var pos = new class_2338(x, 0, z);
            var ground = blocks.get(pos.method_10074());
            // Keeps only empty y 0 cells on field_10219 or field_28681 ground, at least √20 from
            // the center (so (4, 2) passes and (4, 1) fails) and not within 4 of a plot. Because
            // it checks for an existing block, it never replaces an earlier one.
            if (ground == null || !(ground.method_27852(class_2246.field_10219) || ground.method_27852(class_2246.field_28681))
                    || blocks.containsKey(pos) || x * x + z * z < 20 || nearHouse(x, z, 4)) continue;
            // Out of 7 outcomes, cases 0 and 1 give a cluster mushroom on field_10520 (2 in 7);
            // each other block has 1 in 7.
            switch (random.method_43048(7)) {
                case 0, 1 -> {
                    put(x, -1, z, class_2246.field_10520);
                    put(x, 0, z, EvnenorDecorations.BLOCKS.get(new String[]{"red", "brown", "golden", "purple"}[random.method_43048(4)] + "_shroom").method_9564()
                            .method_11657(ClusterMushroomBlock.MUSHROOMS, 1 + random.method_43048(3)));
                }
                case 2 -> put(x, 0, z, class_2246.field_28680);
                case 3 -> put(x, 0, z, class_2246.field_10112);
                case 4 -> put(x, 0, z, class_2246.field_10479);
                case 5 -> put(x, 0, z, class_2246.field_28678);
                default -> put(x, 0, z, class_2246.field_10554);
            }
        }
        // Placed after the loop, so they replace anything scattered there.
        put(-1, 0, -5, class_2246.field_10569.method_9564().method_11657(class_2510.field_11571, class_2350.field_11043));
        put(0, 0, -5, class_2246.field_10569.method_9564().method_11657(class_2510.field_11571, class_2350.field_11043));
    }

    /**
     * Lays count logs in a row from (x, z): field_11048 steps along x, field_11051 along z, and
     * any other axis would stack them all in one cell.
     */
    private void fallenLog(int x, int z, int count, class_2350.class_2351 axis) {
        for (int i = 0; i < count; i++) {
            // All-or-nothing check: if any cell is within 4 of a plot, the whole log is skipped.
            // (13, -1) can never meet a plot; (-14, -3) is dropped when outer slot (-18, 0) is
            // used.
            if (nearHouse(x + (axis == class_2350.class_2351.field_11048 ? i : 0), z + (axis == class_2350.class_2351.field_11051 ? i : 0), 4)) return;
        }
        for (int i = 0; i < count; i++) {
            int px = x + (axis == class_2350.class_2351.field_11048 ? i : 0);
            int pz = z + (axis == class_2350.class_2351.field_11051 ? i : 0);
            put(px, 0, pz, wood("log").method_9564().method_11657(class_2465.field_11459, axis));
            // The second log gets field_28680 on top.
            if (i == 1) put(px, 1, pz, class_2246.field_28680);
        }
    }

    /**
     * Builds one house in plot-local coordinates, where local +z is the front with the door. set
     * converts each cell to village coordinates and rotates its state, so every write passes
     * through put's bounds check.
     */
    private final class House {
        final Plot plot;
        final class_2470 rotation;
        /**
         * Half-extents of the walls: width is 2 for PEASANT and 3 otherwise, depth is 2 for FISHER
         * and 3 otherwise. Walls are therefore 7 by 7, 5 by 7 or 7 by 5.
         */
        final int width;
        final int depth;

        House(Plot plot) {
            this.plot = plot;
            // Chosen together with the axis negation in pos, so state facings follow the mirrored
            // layout.
            rotation = plot.northFacing() ? class_2470.field_11464 : class_2470.field_11467;
            width = plot.outfit() == ShroomieOutfit.PEASANT ? 2 : 3;
            depth = plot.outfit() == ShroomieOutfit.FISHER ? 2 : 3;
        }

        /**
         * North-facing plots negate both local axes. For plot (-8, 9), local (0, 0, 3) maps to
         * (-8, 0, 6), the door facing the center.
         */
        class_2338 pos(int x, int y, int z) {
            return new class_2338(plot.x() + (plot.northFacing() ? -x : x), y, plot.z() + (plot.northFacing() ? -z : z));
        }

        /**
         * Rotation is applied to the state, and the position goes through pos. An outer plot at x
         * 18 with width 3 reaches x 22 with its eaves, which is still inside RADIUS.
         */
        void set(int x, int y, int z, class_2680 state) {
            var p = pos(x, y, z);
            put(p.method_10263(), p.method_10264(), p.method_10260(), state.method_26186(rotation));
        }

        void set(int x, int y, int z, class_2248 block) { set(x, y, z, block.method_9564()); }

        /**
         * Draws the shell first: floor at y -1, walls or field_10124 for y 0..3, and field_10148
         * at y 4. The four corner columns are left for exterior's log posts.
         */
        void build() {
            boolean chef = plot.outfit() == ShroomieOutfit.CHEF;
            class_2248 wall = plot.outfit() == ShroomieOutfit.OVERALLS ? class_2246.field_10467 : class_2246.field_10556;
            for (int x = -width; x <= width; x++) for (int z = -depth; z <= depth; z++) {
                if (Math.abs(x) == width && Math.abs(z) == depth) continue;
                set(x, -1, z, class_2246.field_9975);
                // Interior air is stored explicitly, so those cells count as occupied for later
                // path and decorate checks.
                for (int y = 0; y <= 3; y++) {
                    boolean edge = Math.abs(x) == width || Math.abs(z) == depth;
                    if (Math.abs(x) == width - 1 && Math.abs(z) == depth) edge = true;
                    set(x, y, z, edge ? wall : class_2246.field_10124);
                }
                set(x, 4, z, class_2246.field_10148);
            }
            // Order matters: each step replaces cells from the ones before, since the door,
            // windows, posts and furniture cut into the walls, and the chimney cuts through the
            // roof tiers.
            roof();
            entrance();
            window(width, 1, 0, class_2350.field_11034); window(-width, 1, 0, class_2350.field_11039);
            window(0, 1, -depth, class_2350.field_11043);
            exterior();
            interior();
            if (chef) chimney();
            // One resident per house, at the plot's center column, y 0.
            residents.add(new Resident(pos(0, 0, 0), plot.outfit()));
        }

        /**
         * Stacks shrinking rounded tiers from y 4: five tiers, or four for FISHER. Tier 0 is
         * field_10556, and higher tiers use the outfit's cap block with scattered field_10107
         * spots.
         */
        void roof() {
            class_2248 cap = switch (plot.outfit()) {
                case CHEF -> class_2246.field_10058; case FISHER -> class_2246.field_10123;
                case PEASANT -> class_2246.field_10143; case OVERALLS -> class_2246.field_37577;
            };
            int[] shrink = plot.outfit() == ShroomieOutfit.FISHER ? new int[]{0, 0, 1, 2} : new int[]{0, 0, 1, 2, 3};
            for (int tier = 0; tier < shrink.length; tier++) {
                // For width 3, tier radii are 4, 4, 3, 2, 1; the max keeps the top at least radius
                // 1.
                int rx = Math.max(1, width + 1 - shrink[tier]), rz = Math.max(1, depth + 1 - shrink[tier]);
                for (int x = -rx; x <= rx; x++) for (int z = -rz; z <= rz; z++) {
                    // Rounded-square test. With radius 4, cell (4, 2) gives about 1.06 and is
                    // kept, while (4, 3) gives about 1.32 and is cut.
                    if (Math.pow((double) x / rx, 4) + Math.pow((double) z / rz, 4) > 1.3) continue;
                    // Roughly 2 of every 13 cells above tier 0 become spots. Adding plot.x()
                    // shifts the pattern between houses.
                    boolean spot = tier > 0 && Math.floorMod(x * 3 + z * 5 + plot.x(), 13) < 2;
                    class_2248 block = tier == 0 ? class_2246.field_10556 : spot ? class_2246.field_10107 : cap;
                    set(x, 4 + tier, z, block);
                }
            }
            // Eaves skip the column above the door.
            for (int x = -width; x <= width; x++) if (x != 0) set(x, 4, depth + 1, cap);
            // Side eaves at width + 1 cover every z strictly between the back and front walls,
            // replacing tier 0 there.
            for (int z = -depth + 1; z < depth; z++) { set(-width - 1, 4, z, cap); set(width + 1, 4, z, cap); }
        }

        /**
         * Two door states at the front center, differing only in class_2323.field_10946, then a
         * three-wide stoop at y -1 and a slab canopy at y 2.
         */
        void entrance() {
            class_2248 door = wood("door");
            set(0, 0, depth, door.method_9564().method_11657(class_2323.field_10938, class_2350.field_11035).method_11657(class_2323.field_10946, class_2756.field_12607));
            set(0, 1, depth, door.method_9564().method_11657(class_2323.field_10938, class_2350.field_11035).method_11657(class_2323.field_10946, class_2756.field_12609));
            for (int x = -1; x <= 1; x++) {
                set(x, -1, depth + 1, class_2246.field_9975);
                set(x, 2, depth + 1, class_2246.field_10071.method_9564().method_11657(class_2482.field_11501, class_2771.field_12679));
            }
            for (int x : new int[]{-2, 2}) {
                // Repeats build's wall rule so these cells match the walls.
                class_2248 wall = plot.outfit() == ShroomieOutfit.OVERALLS ? class_2246.field_10467 : class_2246.field_10556;
                set(x, 2, depth, wall); set(x, 3, depth, wall); set(x, 3, depth + 1, class_2246.field_23985);
                set(x, 2, depth + 1, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true));
            }
        }

        /**
         * For the east window at local x = 3, the shutter lands at (4, 1, -1), next to the pot
         * exterior places at (4, 1, 0).
         */
        void window(int x, int y, int z, class_2350 facing) {
            set(x, y, z, class_2246.field_10033);
            // Side walls get an open shutter on the outer face, beside the window box that
            // exterior() puts in front of the window.
            if (facing.method_10166() == class_2350.class_2351.field_11048)
                set(x + facing.method_10148(), y, z - 1, class_2246.field_10323.method_9564()
                        .method_11657(class_2533.field_11177, facing).method_11657(class_2533.field_11631, true));
        }

        /**
         * Frames the door with log posts, fills the skipped corner columns, and adds planters on
         * both sides.
         */
        void exterior() {
            // Log posts framing the doorway.
            for (int x : new int[]{-1, 1}) for (int y = 0; y <= 2; y++) set(x, y, depth, wood("log").method_9564());
            set(0, 2, depth, wood("log").method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048));
            // The corners build skipped get a base at y -1, logs at y 0 and 1, and leaves at y 2.
            for (int x : new int[]{-width, width}) for (int z : new int[]{-depth, depth}) {
                set(x, -1, z, class_2246.field_9989); set(x, 0, z, wood("log")); set(x, 1, z, wood("log"));
                // Narrow houses leave the front corners without leaves.
                if (width != 2 || z != depth) set(x, 2, z, leaves());
            }
            // Each side at width + 1 gets a slab with a pot on it (red on the negative side,
            // purple on the positive), leaves at z ±1, and shroom_vines with the
            // class_2541.method_10828 property for field_11034 on the negative side and
            // field_11039 on the positive.
            for (int side : new int[]{-1, 1}) {
                int x = side * (width + 1);
                set(x, 0, 0, wood("slab").method_9564().method_11657(class_2482.field_11501, class_2771.field_12679));
                set(x, 1, 0, EvnenorDecorations.POTTED_MUSHROOMS.get(side < 0 ? "red" : "purple"));
                set(x, 0, -1, leaves()); set(x, 0, 1, leaves());
                set(x, 2, 1, EvnenorDecorations.BLOCKS.get("shroom_vines").method_9564()
                        .method_11657(class_2541.method_10828(side < 0 ? class_2350.field_11034 : class_2350.field_11039), true));
            }
            // Replaces roof-tier cells with leaves and adds a front block at y 5 topped by a slab.
            if (plot.outfit() == ShroomieOutfit.OVERALLS) {
                set(-2, 6, -2, leaves()); set(-3, 5, -2, leaves()); set(-3, 5, -1, leaves());
                set(0, 5, depth, class_2246.field_10033); set(0, 6, depth, wood("slab"));
            }
        }

        void interior() {
            // Bed one cell inside the negative-x wall, against the back. Width 3 and depth 3 give
            // cells (-2, 0, -1) and (-2, 0, -2).
            int bedX = 1 - width;
            class_2248 bed = switch (plot.outfit()) {
                case CHEF -> class_2246.field_10069; case FISHER -> class_2246.field_10109;
                case PEASANT -> class_2246.field_10561; case OVERALLS -> class_2246.field_10288;
            };
            set(bedX, 0, 2 - depth, bed.method_9564().method_11657(class_2244.field_11177, class_2350.field_11043).method_11657(class_2244.field_9967, class_2742.field_12557));
            set(bedX, 0, 1 - depth, bed.method_9564().method_11657(class_2244.field_11177, class_2350.field_11043).method_11657(class_2244.field_9967, class_2742.field_12560));
            // One cell inside the positive-x wall, at the center line. Its container is stored
            // under the same pos() position that set writes.
            int tableX = width == 2 ? 1 : 2;
            set(tableX, 0, 0, class_2246.field_16328.method_9564().method_11657(class_3708.field_16320, class_2350.field_11036)); storage.put(pos(tableX, 0, 0), plot.outfit().method_15434());
            set(tableX, 1, 0, class_2246.field_16541);
            set(1 - width, 0, depth - 1, class_2246.field_16328.method_9564().method_11657(class_3708.field_16320, class_2350.field_11034)); storage.put(pos(1 - width, 0, depth - 1), plot.outfit().method_15434());
            set(1 - width, 1, depth - 1, class_2246.field_16328.method_9564().method_11657(class_3708.field_16320, class_2350.field_11034)); storage.put(pos(1 - width, 1, depth - 1), plot.outfit().method_15434());
            set(1 - width, 2, depth - 1, class_2246.field_10071);
            set(0, 2, 1 - depth, class_2246.field_10071.method_9564().method_11657(class_2482.field_11501, class_2771.field_12679));
            set(0, 3, 1 - depth, switch (plot.outfit()) {
                case CHEF -> EvnenorDecorations.POTTED_MUSHROOMS.get("red"); case FISHER -> EvnenorDecorations.POTTED_MUSHROOMS.get("brown");
                case PEASANT -> class_2246.field_10128; case OVERALLS -> EvnenorDecorations.POTTED_MUSHROOMS.get("purple"); });
            set(bedX + 1, 0, 2 - depth, class_2246.field_28680);
            // For FISHER, depth 2 puts this cell at (-1, 0, -1), where its table goes.
            if (plot.outfit() != ShroomieOutfit.FISHER) set(bedX + 1, 0, 1 - depth, class_2246.field_28680);

            // Each outfit gets its own furniture.
            switch (plot.outfit()) {
                // The chef stove corner is at local (1, -2); the chimney built later starts at y 1
                // above it.
                case CHEF -> {
                    table(bedX, 3 - depth);
                    set(bedX, 1, 3 - depth, class_2246.field_10183);
                    set(1, 0, -2, class_2246.field_16334.method_9564().method_11657(class_3716.field_11104, class_2350.field_11035));
                    set(2, 0, -2, class_2246.field_9980); set(2, 1, -2, class_2246.field_10138);
                    set(2, 0, 2, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, 3));
                }
                case FISHER -> {
                    table(-1, -1); set(-1, 1, -1, class_2246.field_10138); set(2, 0, -1, class_2246.field_10504);
                    set(2, 0, 1, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, class_2350.field_11039));
                    // Recorded with the same world position set used for the chest.
                    storage.put(pos(2, 0, 1), "fisher");
                }
                case PEASANT -> {
                    set(1, 0, -2, class_2246.field_10359); set(1, 1, -2, class_2246.field_10128);
                    set(1, 0, 2, class_2246.field_9980); set(1, 1, 2, class_2246.field_10495);
                    set(1, 0, -1, class_2246.field_10359);
                }
                case OVERALLS -> {
                    set(1, 0, -2, class_2246.field_9980); set(2, 0, -2, class_2246.field_10504);
                    set(2, 1, -2, class_2246.field_10324); table(2, 1); set(2, 1, 1, class_2246.field_27099.method_9564().method_11657(class_5544.field_27175, true));
                    set(2, 0, 2, class_2246.field_10569.method_9564().method_11657(class_2510.field_11571, class_2350.field_11035));
                }
            }
        }

        /**
         * Stair state with class_2510.field_11572 set to class_2760.field_12619, facing
         * field_11034; used as a table by CHEF, FISHER and OVERALLS.
         */
        void table(int x, int z) {
            set(x, 0, z, class_2246.field_10569.method_9564()
                    .method_11657(class_2510.field_11572, class_2760.field_12619).method_11657(class_2510.field_11571, class_2350.field_11034));
        }

        /**
         * Column from y 1 to 7 at local (1, -2) through the roof tiers, a field_17350 top at y 8
         * with an open trapdoor on each side, and two field_10124 cells above. y 10 stays within
         * HEIGHT.
         */
        void chimney() {
            for (int y = 1; y <= 7; y++) set(1, y, -2, class_2246.field_10104);
            set(1, 8, -2, class_2246.field_17350); set(1, 9, -2, class_2246.field_10124); set(1, 10, -2, class_2246.field_10124);
            for (var d : class_2350.class_2353.field_11062)
                set(1 + d.method_10148(), 8, -2 + d.method_10165(), class_2246.field_10323.method_9564()
                        .method_11657(class_2533.field_11177, d).method_11657(class_2533.field_11631, true));
        }
    }
}
