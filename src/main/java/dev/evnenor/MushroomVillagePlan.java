/*
 * Builds a randomized village in memory: a map from positions in a 47-by-47 footprint (|x| and |z|
 * up to 23, y from -2 to 11) to block states, a map from container positions to storage keys, and
 * a list of residents. The static create picks a center feature and a site layout, deals outfits
 * to 3 to 10 plots, then fills the maps in a fixed order: ground, houses, center, set pieces,
 * paths, scattered decoration and glowing mushrooms. Apart from the copy in legacy, writes go
 * through put, which rejects out-of-range positions and lets a later write replace an earlier one,
 * so each stage depends on what earlier stages left. The inner House class maps a plot's local
 * coordinates to village positions and writes one cottage. All randomness comes from the single
 * class_5819 passed in, drawn in a fixed order.
 */
package dev.evnenor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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

public final class MushroomVillagePlan {
	/**
	 * A house site: x and z are the house centre; create sets northFacing when z > 0, which
	 * mirrors the house so its door faces toward z = 0, and the outfit decides the house size and
	 * furnishings.
	 */
	public record Plot(int x, int z, boolean northFacing, ShroomieOutfit outfit) {}
	/**
	 * Added at the house centre, local (0, 0, 0), as each house finishes building.
	 */
	public record Resident(class_2338 position, ShroomieOutfit outfit) {}
	/**
	 * create picks one by index from method_43048 over the value count and dispatches to pond,
	 * centralTree, flowerGarden or park.
	 */
	public enum Center { POND, TREE, GARDEN, PARK }

	/**
	 * Sets the order in which the ten candidate sites are taken, so with fewer than ten houses it
	 * decides which sites stay empty.
	 */
	public enum Layout { RING, STREET, CLUSTERS }

	/**
	 * These defaults only matter for plans built by legacy; create overwrites all five fields.
	 */
	private Center center = Center.POND;
	private Layout layout = Layout.RING;
	private boolean correctedHouses = true;
	private boolean raisedChimneys = true;
	private boolean continuousRim = true;

	public Center center() { return center; }

	public Layout layout() { return layout; }

	/**
	 * Copies a LegacyMushroomVillagePlan result into this type: plots, blocks, storage and
	 * residents are carried over directly, so put's bounds check is not applied, while center,
	 * layout and the three flags keep their field defaults.
	 */
	static MushroomVillagePlan legacy(class_5819 random) {
		var old = LegacyMushroomVillagePlan.create(random);
		var result = new MushroomVillagePlan(old.plots().stream().map(p -> new Plot(p.x(), p.z(), p.northFacing(), p.outfit())).toList());
		result.blocks.putAll(old.blocks());
		result.storage.putAll(old.storage());
		old.residents().forEach(r -> result.residents.add(new Resident(r.position(), r.outfit())));
		return result;
	}

	/**
	 * Half-width of the square footprint that put enforces; landscape, the path search and
	 * decoration sampling are all sized from it.
	 */
	public static final int RADIUS = 23;
	public static final int MIN_HOUSES = 3;
	public static final int MAX_HOUSES = 10;
	/**
	 * Highest y that put accepts; a raised chimney's top at y 10 stays under it.
	 */
	public static final int HEIGHT = 11;

	/**
	 * List.copyOf in the constructor makes this immutable, so plots() hands it out directly.
	 */
	private final List<Plot> plots;
	/**
	 * Filled by fallenLog with the cell above each log's middle piece, so create can swap those
	 * cells for glowing mushrooms.
	 */
	private final List<class_2338> fallenLogTops = new ArrayList<>();
	private MushroomVillagePlan(List<Plot> plots) { this.plots = List.copyOf(plots); }
	public List<Plot> plots() { return plots; }
	/**
	 * Insertion-ordered; writing an existing key replaces its state but keeps its first place in
	 * iteration order.
	 */
	private final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
	/**
	 * Container positions mapped to a key string: the pond's dock and FISHER chests use the
	 * literal "fisher", other house containers use the outfit's method_15434 value.
	 */
	private final Map<class_2338, String> storage = new LinkedHashMap<>();
	private final List<Resident> residents = new ArrayList<>();
	/**
	 * blocks() and storage() are read-only views of the live maps, while residents() returns a
	 * snapshot.
	 */
	public Map<class_2338, class_2680> blocks() { return Collections.unmodifiableMap(blocks); }
	public Map<class_2338, String> storage() { return Collections.unmodifiableMap(storage); }
	public List<Resident> residents() { return List.copyOf(residents); }
	/**
	 * Any stage that computes a position outside the footprint aborts the whole plan with
	 * IllegalArgumentException instead of clipping.
	 */
	private void put(int x, int y, int z, class_2680 state) {
		if(Math.abs(x) > RADIUS || Math.abs(z) > RADIUS || y < -2 || y > HEIGHT) throw new IllegalArgumentException("Village block outside validated footprint: " + x + "," + y + "," + z);
		blocks.put(new class_2338(x, y, z), state);
	}
	private void put(int x, int y, int z, class_2248 block) { put(x, y, z, block.method_9564()); }
	/**
	 * Adds MIN_HOUSES to a draw bounded by MAX_HOUSES - MIN_HOUSES + 1 = 8, aimed at the validated
	 * 3 to 10 range, and enables every feature flag.
	 */
	public static MushroomVillagePlan create(class_5819 random) {
		return create(random, MIN_HOUSES + random.method_43048(MAX_HOUSES - MIN_HOUSES + 1));
	}

	/**
	 * Each of these enables one more flag than the one before, in the order glowing mushrooms,
	 * corrected houses, raised chimneys, continuous rim; versionOne enables none and
	 * create(random, count) enables all four.
	 */
	static MushroomVillagePlan versionOne(class_5819 random) { return create(random, MIN_HOUSES + random.method_43048(MAX_HOUSES - MIN_HOUSES + 1), false, false, false, false); }
	static MushroomVillagePlan versionTwo(class_5819 random) { return create(random, MIN_HOUSES + random.method_43048(MAX_HOUSES - MIN_HOUSES + 1), true, false, false, false); }
	static MushroomVillagePlan versionThree(class_5819 random) { return create(random, MIN_HOUSES + random.method_43048(MAX_HOUSES - MIN_HOUSES + 1), true, true, false, false); }
	static MushroomVillagePlan versionFour(class_5819 random) { return create(random, MIN_HOUSES + random.method_43048(MAX_HOUSES - MIN_HOUSES + 1), true, true, true, false); }
	static MushroomVillagePlan create(class_5819 random, int count) { return create(random, count, true, true, true, true); }
	private static MushroomVillagePlan create(class_5819 random, int count,
			boolean glowingMushrooms, boolean correctedHouses, boolean raisedChimneys, boolean continuousRim) {
		// There are ten candidate sites (four inner, six outer), so the upper limit also keeps
		// sites.get(i) inside the list.
		if(count < MIN_HOUSES || count > MAX_HOUSES) throw new IllegalArgumentException("House count: " + count);
		// The random draws happen in this order: center, layout, inner then outer jitter, both
		// site shuffles, roles, landscape, each House, then decorate. Inserting a draw anywhere
		// changes everything generated after it for the same sequence.
		var center = Center.values()[random.method_43048(Center.values().length)];
		var layout = Layout.values()[random.method_43048(Layout.values().length)];
		var inner = new ArrayList<int[]>();
		// Inner sites sit at x = ±9 and z = ±9, with z shifted by method_43048(3) - 1; a draw of 2
		// moves z = 9 to 10.
		for(int x : new int[] {-9, 9}) for(int z : new int[] {-9, 9}) inner.add(new int[] {x, z + random.method_43048(3) - 1});
		var outer = new ArrayList<int[]>();
		// Outer sites add a middle row at z = 0, and a jitter of +1 there gives z = 1, which makes
		// that plot northFacing.
		for(int x : new int[] {-18, 18}) for(int z : new int[] {-18, 0, 18}) outer.add(new int[] {x, z + random.method_43048(3) - 1});
		shuffle(inner, random); shuffle(outer, random);
		var sites = new ArrayList<int[]>();
		if(layout == Layout.RING) { sites.addAll(inner); sites.addAll(outer); }
		else if(layout == Layout.STREET) { sites.addAll(outer); sites.addAll(inner); }
		else {
			// CLUSTERS alternates inner and outer sites until the four inner ones run out, giving
			// inner0, outer0, inner1, outer1, inner2, outer2, inner3, outer3, outer4, outer5.
			for(int i = 0; i < 6; i++) {
				if(i < 4) sites.add(inner.get(i));
				sites.add(outer.get(i));
			}
		}
		// Outfits are shuffled and then dealt round-robin by i % roles.size(), so they repeat once
		// the house count is larger than the number of outfits.
		var roles = new ArrayList<>(List.of(ShroomieOutfit.values()));
		shuffle(roles, random);
		var plots = new ArrayList<Plot>();
		for(int i = 0; i < count; i++) {
			var site = sites.get(i);
			plots.add(new Plot(site[0], site[1], site[1] > 0, roles.get(i % roles.size())));
		}
		var plan = new MushroomVillagePlan(plots); plan.center = center; plan.layout = layout;
		plan.correctedHouses = correctedHouses; plan.raisedChimneys = raisedChimneys; plan.continuousRim = continuousRim;
		// Stage order matters: landscape lays the ground that later tests read, houses come before
		// the center and set pieces, paths run after those so the search routes around them, and
		// decorate only fills ground that is still bare.
		plan.landscape(random);
		// plan.new binds each House to this plan, so its writes land in plan's maps.
		for(var plot : plan.plots) plan.new House(plot, random).build();
		switch(center) { case POND -> plan.pond(); case TREE -> plan.centralTree(); case GARDEN -> plan.flowerGarden(); case PARK -> plan.park(); }
		plan.garden(); plan.details(); plan.paths(); plan.decorate(random);
		// Runs after decorate and replaces the block that fallenLog put on each log's middle piece
		// with a cluster of 1 + method_43048(3) mushrooms.
		if(glowingMushrooms) for(var top : plan.fallenLogTops) plan.put(top.method_10263(), top.method_10264(), top.method_10260(), EvnenorDecorations.BLOCKS.get("glowing_shroom").method_9564().method_11657(ClusterMushroomBlock.MUSHROOMS, 1 + random.method_43048(3)));
		return plan;
	}
	private static class_2248 wood(String part) { return EvnenorDecorations.BLOCKS.get("verawood_" + part); }
	private static class_2680 leaves() { return wood("leaves").method_9564().method_11657(class_2397.field_11200, true); }
	private void landscape(class_5819 random) {
		// Ground covers a clipped disc (|x| and |z| at most 15, x² + z² ≤ 410) plus a margin-5
		// square around each plot. For example, (15, 13) gives 394 and is covered, but (15, 15)
		// gives 450 and is only covered near a house. field_28681 is chosen when method_43048(5)
		// returns 0.
		for(int x = -RADIUS; x <= RADIUS; x++) for(int z = -RADIUS; z <= RADIUS; z++) if((Math.abs(x) <= 15 && Math.abs(z) <= 15 && x*x + z*z <= 410) || nearHouse(x, z, 5))
			put(x, -1, z, random.method_43048(5) == 0 ? class_2246.field_28681 : class_2246.field_10219);
	}
	private boolean nearHouse(int x, int z, int margin) {
		// A square test around each plot centre, not a circle: margin 5 around (9, 9) covers x and
		// z from 4 to 14.
		return plots.stream().anyMatch(p -> Math.abs(x - p.x()) <= margin && Math.abs(z - p.z()) <= margin);
	}
	/**
	 * Paves a strip two cells wide, at x and x + 1, on the ground row y = -1.
	 */
	private void path(int x, int z) {
		for(int dx = 0; dx <= 1; dx++) {
			var ground = new class_2338(x + dx, -1, z);
			var surface = blocks.get(ground);
			// Missing ground is filled first so the kind test below has a state to inspect.
			if(surface == null) { put(x + dx, -1, z, class_2246.field_10219); surface = blocks.get(ground); }
			// Only the four listed ground kinds are repaved, and only where blocks has no entry at
			// ground.method_10084(), so house floors and pools keep their blocks. The pattern uses
			// the strip's x rather than x + dx, so both cells get the same block: (0, 0) gives
			// floorMod(0, 9) = 0 and field_28685, while (1, 3) gives 34 mod 9 = 7, then (1 + 3) &
			// 3 = 0 and field_10253.
			if((surface.method_27852(class_2246.field_10219) || surface.method_27852(class_2246.field_28681)
				|| surface.method_27852(class_2246.field_10194) || surface.method_27852(class_2246.field_10253))
				&& !blocks.containsKey(ground.method_10084())) put(x + dx, -1, z, Math.floorMod(x * 13 + z * 7, 9) == 0
					? class_2246.field_28685 : ((x + z) & 3) == 0 ? class_2246.field_10253 : class_2246.field_10194);
		}
	}
	private static <T> void shuffle(List<T> values, class_5819 random) {
		for(int i = values.size() - 1; i > 0; i--) Collections.swap(values, i, random.method_43048(i + 1));
	}
	private void paths() {
		// Paves a ring around the centre where x²/1.3 + z² lies between 21 and 39: (6, 0) gives
		// about 27.7 and is paved, (5, 0) gives about 19.2 and is not.
		for(int x = -7; x <= 7; x++) for(int z = -6; z <= 6; z++) {
			double distance = x * x / 1.3 + z * z;
			if(distance >= 21 && distance <= 39) path(x, z);
		}
		for(var plot : plots) {
			// Matches House: the doorstep is at local z = depth + 1, just outside the front wall,
			// negated for northFacing plots. A north-facing FISHER at z = 10 starts at z = 7.
			int depth = plot.outfit() == ShroomieOutfit.FISHER ? 2 : 3;
			var start = new class_2338(plot.x(), 0, plot.z() + (plot.northFacing() ? -1 : 1) * (depth + 1));
			var goal = new class_2338(0, 0, 4);
			// breadth-first search from the doorstep to the village centre
			var previous = new HashMap<class_2338, class_2338>();
			var queue = new ArrayDeque<class_2338>();
			// previous also serves as the visited set, and the start maps to itself so the
			// trace-back loop knows where to stop; clearWalk never checks the start cell.
			queue.add(start); previous.put(start, start);
			while(!queue.isEmpty() && !previous.containsKey(goal)) {
				var p = queue.remove();
				for(var direction : class_2350.class_2353.field_11062) {
					var next = p.method_10093(direction);
					// The strict < RADIUS bound keeps path's x + 1 cell inside put's footprint.
					if(Math.abs(next.method_10263()) < RADIUS && Math.abs(next.method_10260()) < RADIUS
						&& !previous.containsKey(next) && clearWalk(next)) {
						previous.put(next, p); queue.add(next);
					}
				}
			}
			// One unreachable cottage aborts the whole plan, because earlier stages have walled
			// off every route.
			if(!previous.containsKey(goal)) throw new IllegalStateException("Disconnected cottage: " + plot);
			// Follows parent links from the goal back toward the start, paving each cell; the loop
			// stops before the start, so the start is paved on its own line.
			for(var p = goal; !p.equals(start); p = previous.get(p)) path(p.method_10263(), p.method_10260());
			path(start.method_10263(), start.method_10260());
		}
		// Placed after the ring, so it overwrites ground that the ring paved at (-6, 0), where 36
		// / 1.3 ≈ 27.7.
		put(-6, 0, 0, EvnenorContent.FUNGAL_COMPOSTER); put(-6, -1, 0, class_2246.field_28681);
	}
	/**
	 * A cell is walkable when its ground entry from method_10074, if present, passes
	 * method_26227().method_15769(), and the entries at method_10086(0) and method_10086(1) are
	 * absent or report method_26215. Absent entries count as clear.
	 */
	private boolean clearWalk(class_2338 p) {
		var ground = blocks.get(p.method_10074());
		if(ground != null && !ground.method_26227().method_15769()) return false;
		for(int y = 0; y <= 1; y++) { var state = blocks.get(p.method_10086(y)); if(state != null && !state.method_26215()) return false; }
		return true;
	}
	/**
	 * Builds a 3x3 base, a plus-shaped root layer, a trunk up to y 7, four three-cell branches and
	 * a leaf crown.
	 */
	private void centralTree() {
		for(int x = -1; x <= 1; x++) for(int z = -1; z <= 1; z++) {
			put(x, -1, z, class_2246.field_28685);
			if(Math.abs(x) + Math.abs(z) <= 1) put(x, 0, z, wood("log"));
		}
		for(int y = 0; y <= 7; y++) put(0, y, 0, wood("log"));
		// Branch height uses integer n / 2, so n = 1 sits at y 5 and n = 2 and 3 sit at y 6; each
		// log takes its axis from the direction's method_10166.
		for(var d : class_2350.class_2353.field_11062) for(int n = 1; n <= 3; n++)
			put(d.method_10148() * n, 5 + n / 2, d.method_10165() * n, wood("log").method_9564().method_11657(class_2465.field_11459, d.method_10166()));
		// The crown narrows with height: radius 4 for y 6 to 8, 3 at y 9 and 2 at y 10, keeping
		// cells with x² + z² ≤ r² + 1. At y 10, (2, 1) gives 5 and is kept, while (2, 2) gives 8
		// and is not. Cells that already hold trunk or branch are skipped, so leaves never replace
		// wood.
		for(int y = 6; y <= 10; y++) for(int x = -4; x <= 4; x++) for(int z = -3; z <= 3; z++) {
			int radius = y == 10 ? 2 : y == 9 ? 3 : 4;
			if(x*x + z*z <= radius*radius + 1 && !blocks.containsKey(new class_2338(x, y, z))) put(x, y, z, leaves());
		}
		for(int x : new int[] {-3, 3}) { put(x, 4, 0, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true));
			put(x, 5, 0, class_2246.field_23985); bench(x, 2); }
		smallPool(-3, -2);
	}
	private void flowerGarden() {
		var colors = new String[] {"red", "brown", "golden", "purple"};
		// Index i picks a quadrant: even i at x = -3, odd i at x = 3, and i < 2 at z = -2. Each
		// bed runs three cells along x with 1 + floorMod(i + dx, 3) mushrooms, so i = 0 and dx =
		// -1 gives 3.
		for(int i = 0; i < 4; i++) { int x = i % 2 == 0 ? -3 : 3, z = i < 2 ? -2 : 2;
			for(int dx = -1; dx <= 1; dx++) { put(x + dx, -1, z, class_2246.field_10520);
				put(x + dx, 0, z, EvnenorDecorations.BLOCKS.get(colors[i] + "_shroom").method_9564().method_11657(ClusterMushroomBlock.MUSHROOMS, 1 + Math.floorMod(i + dx, 3))); }
			put(x, 0, z + (z < 0 ? -1 : 1), class_2246.field_28679); }
		// The plank walkway is laid first; smallPool(0, 0) later overwrites its middle three
		// cells.
		for(int z = -3; z <= 3; z++) put(0, -1, z, wood("planks"));
		// Fences at x = ±1 on z = -3 rise to y 3 and carry a leaf row across x -1 to 1 at y 4.
		for(int x : new int[] {-1, 1}) { for(int y = 0; y <= 3; y++) put(x, y, -3, wood("fence")); put(x, 4, -3, leaves()); }
		put(0, 4, -3, leaves()); put(0, 3, -3, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true)); smallPool(0, 0);
	}
	private void park() {
		for(int x : new int[] {-3, 3}) { bench(x, 1); put(x, 0, -2, class_2246.field_28679); put(x, 0, -3, leaves()); }
		// The field_10065 strip along x = 0 is laid before the 3x3 basin, which overwrites its
		// middle three cells; only the basin's centre gets field_10382.
		for(int z = -3; z <= 3; z++) put(0, -1, z, class_2246.field_10065);
		for(int x = -1; x <= 1; x++) for(int z = -1; z <= 1; z++) { put(x, -2, z, class_2246.field_9989);
			put(x, -1, z, Math.abs(x) + Math.abs(z) == 0 ? class_2246.field_10382 : class_2246.field_9989); }
		put(0, 0, 0, EvnenorDecorations.BLOCKS.get("red_flowering_lily_pad"));
		smallPool(3, -1);
	}
	private void bench(int x, int z) {
		// Three stair blocks along x, centred on (x, z), each with field_11571 set to field_11035.
		for(int dx = -1; dx <= 1; dx++) put(x + dx, 0, z, wood("stairs").method_9564().method_11657(class_2510.field_11571, class_2350.field_11035));
	}
	private void smallPool(int x, int z) {
		// Builds a 3x3 field_9989 ring at y -1, then replaces the centre with field_10382 over
		// field_10460 and puts a lily pad on top.
		for(int dx = -1; dx <= 1; dx++) for(int dz = -1; dz <= 1; dz++) put(x + dx, -1, z + dz, class_2246.field_9989);
		put(x, -2, z, class_2246.field_10460); put(x, -1, z, class_2246.field_10382);
		put(x, 0, z, EvnenorDecorations.BLOCKS.get("blue_flowering_lily_pad"));
	}
	private void pond() {
		// The pool fills the ellipse x²/19 + z²/10 ≤ 1, minus two notch cells: (4, 1) gives about
		// 0.94 and is filled, while (4, 2) gives about 1.24 and is left out.
		for(int x = -4; x <= 4; x++) for(int z = -3; z <= 3; z++) {
			double shape = x * x / 19.0 + z * z / 10.0;
			if(shape > 1 || (x == -3 && z == -2) || (x == 3 && z == 2)) continue;
			// Bottom cells with x + z divisible by 4 get field_10460; the rest get field_10255.
			put(x, -2, z, Math.floorMod(x + z, 4) == 0 ? class_2246.field_10460 : class_2246.field_10255);
			put(x, -1, z, class_2246.field_10382);
		}
		// Each listed cell lies outside the ellipse or in a notch, so these stones edge the pool
		// instead of sitting in it; for example, (-3, -3) gives about 1.37.
		for(int[] p : new int[][] {{-4,-2},{-3,-3},{3,2},{4,2},{-3,3},{2,3},{4,-2}}) { put(p[0], -1, p[1], class_2246.field_9989); put(p[0], 0, p[1], class_2246.field_10405); }
		put(-2, 0, 0, EvnenorDecorations.BLOCKS.get("red_flowering_lily_pad")); put(2, 0, 1, EvnenorDecorations.BLOCKS.get("blue_flowering_lily_pad"));
		put(0, 0, 2, EvnenorDecorations.BLOCKS.get("blue_flowering_lily_pad")); put(1, 0, -2, EvnenorDecorations.BLOCKS.get("red_flowering_lily_pad"));
		// This plank row replaces the pool top at x -1 to 1 on z = -3, which lie inside the
		// ellipse (0.9 to 0.95); the bottom at y -2 stays.
		for(int x = -2; x <= 2; x++) put(x, -1, -3, wood("planks"));
		for(int x : new int[] {-2, 2}) { put(x, 0, -4, wood("fence")); put(x, 1, -4, class_2246.field_16541); }
		put(-5, -1, 0, class_2246.field_10219); put(-5, 0, 0, class_2246.field_10424); put(-5, 1, 0, class_2246.field_10424);
		put(-1, -1, 4, class_2246.field_10219); put(-1, 0, 4, class_2246.field_10424);
		for(var p : new int[][] {{-4,-3},{3,3},{-4,3}}) { put(p[0], -1, p[1], class_2246.field_28681); put(p[0], 0, p[1], class_2246.field_28679); }
		// The dock overwrites the pool top at x = 4 for z -1 to 1 (16/19 + 0.1 ≈ 0.94).
		for(int x = 4; x <= 5; x++) for(int z = -1; z <= 1; z++) put(x, -1, z, wood("planks"));
		// Registers the dock container under the same "fisher" key that FISHER houses use for
		// their chest.
		put(5, 0, -1, class_2246.field_16328.method_9564().method_11657(class_3708.field_16320, class_2350.field_11035)); storage.put(new class_2338(5, 0, -1), "fisher");
		put(5, 1, -1, EvnenorDecorations.POTTED_MUSHROOMS.get("purple")); put(5, 0, 1, wood("fence")); put(5, 1, 1, class_2246.field_16541);
	}
	private void garden() {
		for(int x = -4; x <= -2; x++) for(int z = 9; z <= 12; z++) {
			// Makes a 3x4 bed of field_10362 with field_12510 at 7, topped at y 0 by field_10293
			// in the x = -4 column and field_10609 elsewhere, each with field_12550 at 7.
			put(x, -1, z, class_2246.field_10362.method_9564().method_11657(class_2741.field_12510, 7));
			put(x, 0, z, (x == -4 ? class_2246.field_10293 : class_2246.field_10609).method_9564()
				.method_11657(class_2741.field_12550, 7));
		}
		// These lines must follow the loop: they rework the middle cell (-3, 11), putting
		// field_10566 below, field_10382 in the bed row and field_10124 in place of the crop
		// above.
		put(-3, -2, 11, class_2246.field_10566); put(-3, -1, 11, class_2246.field_10382);
		put(-3, 0, 11, class_2246.field_10124); put(-5, 0, 12, class_2246.field_17563);
		put(-2, 0, 8, class_2246.field_10359);
	}
	/**
	 * Fixed set pieces that do not depend on the plots, except that streetLamp and giantMushroom
	 * can skip themselves.
	 */
	private void details() {
		// Builds a 5x3 shelter on z -12 to -10 with fence posts at the corners and a slab roof at
		// y 3; its back row at z = -12 holds two courses of field_11051-axis logs.
		for(int x = -2; x <= 2; x++) for(int z = -12; z <= -10; z++) { put(x, -1, z, class_2246.field_10253); put(x, 3, z, wood("slab")); }
		for(int x : new int[] {-2, 2}) for(int z : new int[] {-12, -10}) for(int y = 0; y <= 2; y++) put(x, y, z, wood("fence"));
		for(int x = -1; x <= 1; x++) { put(x, 0, -12, wood("log").method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11051));
			put(x, 1, -12, wood("log").method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11051)); }
		put(0, 2, -11, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true));
		// Fills y -1 and y 0 of a 3x3 piece on z 7 to 9 with field_9989, then replaces the centre
		// (0, 0, 8) with field_10382.
		for(int x = -1; x <= 1; x++) for(int z = 7; z <= 9; z++) { put(x, -1, z, class_2246.field_9989); put(x, 0, z, class_2246.field_9989); put(x, 3, z, wood("slab")); }
		put(0, 0, 8, class_2246.field_10382); for(int x : new int[] {-1, 1}) for(int y = 1; y <= 2; y++) put(x, y, 8, wood("fence"));
		put(0, 2, 8, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true));
		// Along z 11 to 13, x = 2 holds planks with field_10359 above, flanked by open trapdoors
		// at x = 1 and x = 3 whose facings are opposite.
		for(int z = 11; z <= 13; z++) { put(2, 0, z, wood("planks")); put(2, 1, z, class_2246.field_10359);
			for(int x : new int[] {1, 3}) put(x, 0, z, wood("trapdoor").method_9564().method_11657(class_2533.field_11177, x == 1 ? class_2350.field_11039 : class_2350.field_11034).method_11657(class_2533.field_11631, true)); }
		put(2, 2, 12, class_2246.field_10359); put(-2, 0, 13, wood("fence"));
		put(-2, 1, 13, class_2246.field_10359);
		put(-2, 2, 13, class_2246.field_10147.method_9564().method_11657(class_2276.field_10748, class_2350.field_11043));
		put(-2, 3, 13, wood("slab"));
		for(int x : new int[] {-3, -1}) put(x, 1, 13, wood("fence").method_9564().method_11657(x == -3 ? class_2354.field_10907 : class_2354.field_10903, true));
		// Puts field_17350 on field_10445 at (-10, 0) with field_10351 on each of its field_11062
		// neighbours, a field_10253 strip at x = -13 and a stair row at z = 2.
		put(-10, -1, 0, class_2246.field_10445); put(-10, 0, 0, class_2246.field_17350);
		for(var d : class_2350.class_2353.field_11062) put(-10 + d.method_10148(), 0, d.method_10165(), class_2246.field_10351.method_9564());
		for(int z = -1; z <= 1; z++) put(-13, -1, z, class_2246.field_10253);
		for(int x = -11; x <= -9; x++) put(x, 0, 2, wood("stairs").method_9564().method_11657(class_2510.field_11571, class_2350.field_11035));
		// Lamps run after the houses and the center feature, so with continuousRim a lamp that
		// overlaps either is dropped.
		streetLamp(-6, -3); streetLamp(6, -3); streetLamp(-5, 4); streetLamp(5, 4);
		// With a house at (-9, 8), the mushroom at (-14, 5) is 5 and 3 cells away, inside margin
		// 5, so it is skipped.
		giantMushroom(-14, 5, 3, class_2246.field_10240); giantMushroom(14, 3, 4, class_2246.field_10240);
		giantMushroom(-3, -14, 3, class_2246.field_10580);
		var colors = new String[] {"red", "brown", "golden", "purple"}; int[][] beds = {{-7,1},{7,1},{-3,-7},{3,6}};
		for(int i = 0; i < colors.length; i++) { int x=beds[i][0], z=beds[i][1]; put(x,-1,z,class_2246.field_10520); put(x,0,z,EvnenorDecorations.BLOCKS.get(colors[i]+"_shroom").method_9564().method_11657(ClusterMushroomBlock.MUSHROOMS,2+i%2)); }
	}
	private void streetLamp(int x, int z) {
		// The check starts at y 0 because landscape normally fills the ground row; without
		// continuousRim the lamp is always written and overwrites whatever it meets.
		if(continuousRim) {
			// skip lamps that would overlap anything already placed
			for(int dx = -1; dx <= 1; dx++) for(int y = 0; y <= 4; y++) {
				var existing = blocks.get(new class_2338(x + dx, y, z));
				if(existing != null && !existing.method_26215()) return;
			}
		}
		// The post sits on field_9989 with field_10625 at its base and fence up to y 3, under a
		// three-slab top at y 4 with field_16541 on both sides at y 3.
		put(x, -1, z, class_2246.field_9989); put(x, 0, z, class_2246.field_10625);
		for(int y = 1; y <= 3; y++) put(x, y, z, wood("fence"));
		for(int dx = -1; dx <= 1; dx++) put(x + dx, 4, z, wood("slab"));
		for(int dx : new int[] {-1, 1}) put(x + dx, 3, z, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true));
	}
	private void giantMushroom(int x, int z, int height, class_2248 cap) {
		if(nearHouse(x, z, 5)) return;
		// height cells of stem from y 0, a 3x3 cap at y = height and one more block on top; height
		// 3 gives stem y 0 to 2, cap y 3 and top y 4.
		for(int y = 0; y < height; y++) put(x, y, z, class_2246.field_10556);
		for(int dx = -1; dx <= 1; dx++) for(int dz = -1; dz <= 1; dz++) put(x + dx, height, z + dz, cap);
		put(x, height + 1, z, cap);
	}
	private void decorate(class_5819 random) {
		fallenLog(13, -1, 3, class_2350.class_2351.field_11051); fallenLog(-14, -3, 3, class_2350.class_2351.field_11051);
		// Attempts grow with plot count, 170 for 3 houses and 170 + 35 × 7 = 415 for 10; rejected
		// attempts are not retried, so fewer items are placed.
		for(int i = 0; i < 170 + 35 * (plots.size() - MIN_HOUSES); i++) {
			// RADIUS * 2 - 1 = 45 minus 22 gives x and z from -22 to 22 when method_43048(45)
			// returns 0 to 44.
			int x = random.method_43048(RADIUS * 2 - 1) - 22, z = random.method_43048(RADIUS * 2 - 1) - 22;
			var pos = new class_2338(x, 0, z); var ground = blocks.get(pos.method_10074());
			// Only bare landscape ground qualifies: it must still be field_10219 or field_28681,
			// so paved cells are skipped. Nothing may already be at y 0, the squared distance from
			// the centre must be at least 20, and no plot centre may be within 4.
			if(ground == null || !(ground.method_27852(class_2246.field_10219) || ground.method_27852(class_2246.field_28681)) || blocks.containsKey(pos)
				|| (x*x + z*z) < 20 || nearHouse(x, z, 4)) continue;
			// Cases 0 and 1 plant a mushroom bed, each other case a single block, so beds take two
			// of the seven outcomes.
			switch(random.method_43048(7)) {
				case 0, 1 -> { put(x, -1, z, class_2246.field_10520);
					var color = new String[] {"red", "brown", "golden", "purple"}[random.method_43048(4)];
					put(x, 0, z, EvnenorDecorations.BLOCKS.get(color + "_shroom").method_9564().method_11657(ClusterMushroomBlock.MUSHROOMS, 1 + random.method_43048(3))); }
				case 2 -> put(x, 0, z, class_2246.field_28680);
				case 3 -> put(x, 0, z, class_2246.field_10112);
				case 4 -> put(x, 0, z, class_2246.field_10479);
				case 5 -> put(x, 0, z, class_2246.field_28678);
				default -> put(x, 0, z, class_2246.field_10554);
			}
		}
		// Written unconditionally at the end, overwriting anything already at these two cells.
		put(-1, 0, -5, class_2246.field_10569.method_9564().method_11657(class_2510.field_11571, class_2350.field_11043));
		put(0, 0, -5, class_2246.field_10569.method_9564().method_11657(class_2510.field_11571, class_2350.field_11043));
	}
	private void fallenLog(int x, int z, int count, class_2350.class_2351 axis) {
		// Every cell along the axis is tested before any is written, so a log is placed whole or
		// not at all; field_11048 advances x and field_11051 advances z.
		for(int i = 0; i < count; i++) if(nearHouse(x + (axis == class_2350.class_2351.field_11048 ? i : 0), z + (axis == class_2350.class_2351.field_11051 ? i : 0), 4)) return;
		for(int i = 0; i < count; i++) { int px = x + (axis == class_2350.class_2351.field_11048 ? i : 0), pz = z + (axis == class_2350.class_2351.field_11051 ? i : 0);
			put(px, 0, pz, wood("log").method_9564().method_11657(class_2465.field_11459, axis));
			// Only the middle piece (i == 1) gets a block on top, and that position is recorded
			// for the glowing mushrooms.
			if(i == 1) { put(px, 1, pz, class_2246.field_28680); fallenLogTops.add(new class_2338(px, 1, pz)); } }
	}

	/**
	 * Writes one cottage in local coordinates centred on its plot, with +z toward the door. set
	 * mirrors each position and rotates each state, so the layout code serves both facings.
	 */
	private final class House {
		final Plot plot;
		final class_2470 rotation;
		final int width;
		final int depth;
		final int variant;
		final int palette;

		House(Plot plot, class_5819 random) {
			this.plot = plot;
			// Each house draws variant and then palette, in plot order, from the shared random
			// sequence.
			variant = random.method_43048(3);
			palette = random.method_43048(4);
			// This rotation, passed to method_26186 in set, goes with the mirroring in pos:
			// field_11464 for north-facing plots and field_11467 otherwise.
			this.rotation = plot.northFacing() ? class_2470.field_11464 : class_2470.field_11467;
			// PEASANT houses have half-width 2 and FISHER houses half-depth 2; the rest are 3 by
			// 3, giving a 7x7 footprint.
			this.width = plot.outfit() == ShroomieOutfit.PEASANT ? 2 : 3;
			this.depth = plot.outfit() == ShroomieOutfit.FISHER ? 2 : 3;
		}
		// local house coordinates, mirrored for north-facing plots
		class_2338 pos(int x, int y, int z) {
			// A north-facing plot at (9, 10) sends local (1, 0, 4) to (8, 0, 6).
			return new class_2338(plot.x() + (plot.northFacing() ? -x : x), y, plot.z() + (plot.northFacing() ? -z : z));
		}
		void set(int x, int y, int z, class_2680 state) {
			// Every state is rotated before it is stored, so blocks given a fixed facing in local
			// code turn with the mirrored layout.
			var p = pos(x, y, z); put(p.method_10263(), p.method_10264(), p.method_10260(), state.method_26186(rotation));
		}
		void set(int x, int y, int z, class_2248 block) { set(x, y, z, block.method_9564()); }
		/**
		 * Order matters: shell, roof, entrance, windows, exterior, interior, then chimney. Later
		 * steps overwrite earlier cells, such as the door in the wall and the roof over the y 4
		 * layer.
		 */
		void build() {
			boolean chef = plot.outfit() == ShroomieOutfit.CHEF;
			class_2248 wall = plot.outfit() == ShroomieOutfit.OVERALLS ? class_2246.field_10467 : class_2246.field_10556;
			for(int x = -width; x <= width; x++) for(int z = -depth; z <= depth; z++) {
				// The four footprint corners are left empty here; exterior's corner posts fill
				// them.
				if(Math.abs(x) == width && Math.abs(z) == depth) continue;
				set(x, -1, z, variant == 1 ? wood("planks") : class_2246.field_9975);
				// Perimeter cells get the wall block from y 0 to 3 and inner cells get
				// field_10124; the field_10148 layer at y 4 is then covered by roof tier 0.
				for(int y = 0; y <= 3; y++) {
					boolean edge = Math.abs(x) == width || Math.abs(z) == depth;
					if(Math.abs(x) == width - 1 && Math.abs(z) == depth) edge = true;
					set(x, y, z, edge ? wall : class_2246.field_10124);
				}
				set(x, 4, z, class_2246.field_10148);
			}
			roof();
			entrance();
			window(width, 1, 0, class_2350.field_11034);
			window(-width, 1, 0, class_2350.field_11039);
			window(0, 1, -depth, class_2350.field_11043);
			exterior();
			interior();
			if(chef) chimney();
			// Residents are added as each house finishes, so residents() follows plot order.
			residents.add(new Resident(pos(0, 0, 0), plot.outfit()));
		}
		/**
		 * Stacks roof tiers from y 4 up. Each tier's half-extents are width + 1 and depth + 1
		 * minus that tier's shrink, never below 1; a 3x3 house with variant 0 gets 4, 4, 3, 2 for
		 * y 4 to 7.
		 */
		void roof() {
			var cap = switch(palette) { case 0 -> class_2246.field_10058;
				case 1 -> class_2246.field_10123; case 2 -> class_2246.field_10143;
				default -> class_2246.field_37577; };
			var shrink = switch(variant) { case 0 -> new int[] {0, 0, 1, 2};
				case 1 -> new int[] {0, 0, 1, 2, 3};
				default -> new int[] {0, 0, 0, 1, 2}; };
			for(int tier = 0; tier < shrink.length; tier++) {
				int rx = Math.max(1, width + 1 - shrink[tier]), rz = Math.max(1, depth + 1 - shrink[tier]);
				for(int x = -rx; x <= rx; x++) for(int z = -rz; z <= rz; z++) {
					boolean lip = (z == depth + 1 && Math.abs(x) <= width && x != 0)
							|| (Math.abs(x) == width + 1 && Math.abs(z) < depth);
					// The ternary binds looser than &&. When continuousRim holds and tier ≤ 1,
					// cells outside inRoofBase are skipped. Otherwise (x/rx)^4 + (z/rz)^4 > 1.3
					// skips a cell, unless correctedHouses keeps a lip cell on tiers 0 and 1. With
					// half-extents 4, (4, 2) gives about 1.06 and stays, while (4, 3) gives about
					// 1.32 and is cut.
					if(continuousRim && tier <= 1 ? !inRoofBase(x, z) : Math.pow((double) x / rx, 4)
							+ Math.pow((double) z / rz, 4) > 1.3 && !(correctedHouses && tier <= 1 && lip)) continue;
					// Spots appear only above tier 0, where floorMod(3x + 5z + plot.x + 3·palette,
					// 13) < 2, so the pattern shifts with the plot and the palette.
					boolean spot = tier > 0 && Math.floorMod(x * 3 + z * 5 + plot.x() + palette * 3, 13) < 2;
					// With continuousRim, tier 0 puts cap on base cells that have any neighbour
					// outside the base and field_10556 on the rest.
					boolean rim = continuousRim && tier == 0 && (!inRoofBase(x - 1, z) || !inRoofBase(x + 1, z)
							|| !inRoofBase(x, z - 1) || !inRoofBase(x, z + 1));
					var block = tier == 0 ? (rim ? cap : class_2246.field_10556)
							: spot ? class_2246.field_10107 : cap;
					set(x, 4 + tier, z, block);
				}
			}
			// With continuousRim the rim came from tier 0. Otherwise a lip row is added at y 4
			// along the front (skipping x = 0) and down both sides, stopping short of the front
			// and back rows.
			if(continuousRim) return;
			for(int x = -width; x <= width; x++) if(x != 0) set(x, 4, depth + 1, cap);
			for(int z = -depth + 1; z < depth; z++) { set(-width - 1, 4, z, cap); set(width + 1, 4, z, cap); }
		}
		boolean inRoofBase(int x, int z) {
			// The footprint grown by one cell on every side, without its four corners; for a 3x3
			// house, (4, 3) is inside and (4, 4) is not.
			return Math.abs(x) <= width + 1 && Math.abs(z) <= depth + 1
				&& (Math.abs(x) != width + 1 || Math.abs(z) != depth + 1);
		}
		void entrance() {
			// Puts a two-part door at local (0, depth), then just outside it a three-wide step at
			// y -1 and slabs at y 2, plus wall blocks at x = ±2 with field_23985 and field_16541
			// in front.
			var door = wood("door");
			set(0, 0, depth, door.method_9564().method_11657(class_2323.field_10938, class_2350.field_11035)
				.method_11657(class_2323.field_10946, class_2756.field_12607));
			set(0, 1, depth, door.method_9564().method_11657(class_2323.field_10938, class_2350.field_11035)
				.method_11657(class_2323.field_10946, class_2756.field_12609));
			for(int x = -1; x <= 1; x++) { set(x, -1, depth + 1, class_2246.field_9975);
				set(x, 2, depth + 1, class_2246.field_10071.method_9564().method_11657(class_2482.field_11501,
					class_2771.field_12679)); }
			// Uses the same wall choice as build. For width-2 houses x = ±2 is a front corner that
			// build left empty, and exterior skips y 2 there, so this wall block stays.
			for(int x : new int[] {-2, 2}) { var wall = plot.outfit() == ShroomieOutfit.OVERALLS ? class_2246.field_10467 : class_2246.field_10556;
				set(x, 2, depth, wall); set(x, 3, depth, wall);
				set(x, 3, depth + 1, class_2246.field_23985);
				set(x, 2, depth + 1, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true)); }
		}
		void window(int x, int y, int z, class_2350 facing) {
			set(x, y, z, class_2246.field_10033);
			// The side shutter stands beside the window box that exterior puts in front of the window.
			if(facing.method_10166() == class_2350.class_2351.field_11048) set(x + facing.method_10148(), y, z - 1,
				class_2246.field_10323.method_9564().method_11657(class_2533.field_11177, facing)
					.method_11657(class_2533.field_11631, true));
		}
		void exterior() {
			// Logs frame the door at x = ±1 up to y 2, replacing wall, with a field_11048-axis log
			// over the door at y 2.
			for(int x : new int[] {-1, 1}) for(int y = 0; y <= 2; y++) set(x, y, depth, wood("log").method_9564());
			set(0, 2, depth, wood("log").method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048));
			// Fills the corners that build skipped: field_9989 below, logs at y 0 and 1, and at y
			// 2 a log for variant 2 or leaves otherwise, except at the front corners of width-2
			// houses.
			for(int x : new int[] {-width, width}) for(int z : new int[] {-depth, depth}) {
				set(x, -1, z, class_2246.field_9989); set(x, 0, z, wood("log"));
				set(x, 1, z, wood("log")); if(width != 2 || z != depth) set(x, 2, z, variant == 2 ? wood("log").method_9564() : leaves());
			}
			// One cell beyond each side wall at z = 0: a top slab with a pot on it, leaves at z =
			// ±1 and shroom_vines at (x, 2, 1).
			for(int side : new int[] {-1, 1}) {
				int x = side * (width + 1);
				set(x, 0, 0, wood("slab").method_9564().method_11657(class_2482.field_11501, class_2771.field_12679));
				set(x, 1, 0, EvnenorDecorations.POTTED_MUSHROOMS.get(side < 0 ? "red" : "purple"));
				set(x, 0, -1, leaves()); set(x, 0, 1, leaves());
				set(x, 2, 1, EvnenorDecorations.BLOCKS.get("shroom_vines").method_9564().method_11657(class_2541.method_10828(side < 0 ? class_2350.field_11034 : class_2350.field_11039), true));
			}
			if(variant == 1) {
				// correctedHouses puts the block that window uses at (0, 3, depth) above the door
				// log, plus leaves at (-width - 1, 3, -1); otherwise the blocks go higher, at y 5
				// and 6.
				if(correctedHouses) { set(0, 3, depth, class_2246.field_10033);
					set(-width - 1, 3, -1, leaves()); }
				else { set(-2, 6, -2, leaves()); set(-3, 5, -2, leaves()); set(-3, 5, -1, leaves());
					set(0, 5, depth, class_2246.field_10033); set(0, 6, depth, wood("slab")); }
			}
		}
		void interior() {
			// bedX = 1 - width puts the bed against the x = -width wall; its two parts sit at z =
			// 2 - depth and 1 - depth, which is -1 and -2 for depth 3.
			int bedX = 1 - width;
			var bed = switch(plot.outfit()) { case CHEF -> class_2246.field_10069; case FISHER -> class_2246.field_10109;
				case OVERALLS -> class_2246.field_10288; case PEASANT -> class_2246.field_10561; };
			set(bedX, 0, 2 - depth, bed.method_9564().method_11657(class_2244.field_11177, class_2350.field_11043)
				.method_11657(class_2244.field_9967, class_2742.field_12557));
			set(bedX, 0, 1 - depth, bed.method_9564().method_11657(class_2244.field_11177, class_2350.field_11043)
				.method_11657(class_2244.field_9967, class_2742.field_12560));
			// Equal to width - 1, one cell inside the x = width wall.
			int tableX = width == 2 ? 1 : 2;
			set(tableX, 0, 0, class_2246.field_16328.method_9564().method_11657(class_3708.field_16320, class_2350.field_11036));
			// Storage entries use the village position from pos, so each key matches its mirrored
			// block.
			storage.put(pos(tableX, 0, 0), plot.outfit().method_15434());
			set(tableX, 1, 0, class_2246.field_16541);
			// Corner stack at (1 - width, depth - 1): y 0 is always a container with a storage
			// entry, and y 1 is field_10504 for variant 2 or a second container otherwise.
			for(int y = 0; y <= 1; y++) if(y == 1 && variant == 2) set(1 - width, y, depth - 1, class_2246.field_10504);
				else { set(1 - width, y, depth - 1, class_2246.field_16328.method_9564().method_11657(class_3708.field_16320, class_2350.field_11034));
					storage.put(pos(1 - width, y, depth - 1), plot.outfit().method_15434()); }
			set(1 - width, 2, depth - 1, class_2246.field_10071);
			set(0, 2, 1 - depth, class_2246.field_10071.method_9564().method_11657(class_2482.field_11501, class_2771.field_12679));
			set(0, 3, 1 - depth, switch(plot.outfit()) { case CHEF -> EvnenorDecorations.POTTED_MUSHROOMS.get("red");
				case FISHER -> EvnenorDecorations.POTTED_MUSHROOMS.get("brown"); case OVERALLS -> EvnenorDecorations.POTTED_MUSHROOMS.get("purple");
				case PEASANT -> class_2246.field_10128; });
			if(variant == 2) { set(tableX, 1, 0, EvnenorDecorations.POTTED_MUSHROOMS.get("golden")); set(0, 3, 0, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true)); }
			set(bedX + 1, 0, 2 - depth, variant == 1 ? class_2246.field_10473 : class_2246.field_28680);
			// FISHER skips this cell because its table goes at (-1, -1), which equals (bedX + 1, 1
			// - depth) for its width 3 and depth 2.
			if(plot.outfit() != ShroomieOutfit.FISHER) set(bedX + 1, 0, 1 - depth, variant == 1 ? class_2246.field_10473 : class_2246.field_28680);
			// Outfit fittings use fixed local cells such as (1, -2) and (2, 2), which fit the
			// 3-wide houses; PEASANT, at width 2, stays at x = 1.
			switch(plot.outfit()) {
				// CHEF's block at (1, 0, -2) sits directly under the chimney column at (1, y, -2).
				case CHEF -> { table(bedX, 3 - depth); set(bedX, 1, 3 - depth, class_2246.field_10183); set(1, 0, -2, class_2246.field_16334.method_9564().method_11657(class_3716.field_11104, class_2350.field_11035)); set(2, 0, -2, class_2246.field_9980); set(2, 1, -2, class_2246.field_10138); set(2, 0, 2, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, 3)); }
				// Gives FISHER a third storage entry, under the "fisher" key.
				case FISHER -> { table(-1, -1); set(-1, 1, -1, class_2246.field_10138); set(2, 0, -1, class_2246.field_10504); set(2, 0, 1, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, class_2350.field_11039)); storage.put(pos(2, 0, 1), "fisher"); }
				case PEASANT -> { set(1, 0, -2, class_2246.field_10359); set(1, 1, -2, class_2246.field_10128); set(1, 0, 2, class_2246.field_9980); set(1, 1, 2, EvnenorDecorations.POTTED_MUSHROOMS.get(variant == 0 ? "brown" : "golden")); set(1, 0, -1, class_2246.field_17563); }
				case OVERALLS -> { set(1, 0, -2, class_2246.field_9980); set(2, 0, -2, class_2246.field_10504); set(2, 1, -2, class_2246.field_10324); table(2, 1); set(2, 1, 1, class_2246.field_27099.method_9564().method_11657(class_5544.field_27175, true)); set(2, 0, 2, class_2246.field_10569.method_9564().method_11657(class_2510.field_11571, class_2350.field_11035)); }
			}
		}
		void table(int x, int z) {
			set(x, 0, z, class_2246.field_10569.method_9564().method_11657(class_2510.field_11572, class_2760.field_12619)
				.method_11657(class_2510.field_11571, class_2350.field_11034));
		}
		void chimney() {
			// Runs after roof, so the column from y 1 to smokeY - 1 replaces ceiling and roof
			// cells at (1, -2); a smokeY of 10 stays within HEIGHT 11.
			int smokeY = raisedChimneys ? 10 : 8;
			for(int y = 1; y < smokeY; y++) set(1, y, -2, class_2246.field_10104);
			set(1, smokeY, -2, class_2246.field_17350);
			// Without raisedChimneys the top is at y 8, and the two cells above it are set to
			// field_10124.
			if(!raisedChimneys) { set(1, 9, -2, class_2246.field_10124); set(1, 10, -2, class_2246.field_10124); }
			// Puts an open trapdoor on each field_11062 side of the top block at smokeY.
			for(var side : class_2350.class_2353.field_11062)
				set(1 + side.method_10148(), smokeY, -2 + side.method_10165(), class_2246.field_10323
					.method_9564().method_11657(class_2533.field_11177, side).method_11657(class_2533.field_11631, true));
		}
	}
}
