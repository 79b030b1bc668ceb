/*
 * Recognizes a hand-built mushroom golem and turns it into a live entity. `trySpawn` calls
 * `pattern` to find the five blocks, and `pattern` calls `hat` to check the head. `trySpawn` then
 * sets the golem's hat from that same head block, clears the blocks, and fires a trigger for
 * nearby players.
 */
package dev.evnenor;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_174;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4538;

public final class GolemConstruction {
	private GolemConstruction() {
	}

	/**
	 * The first enum value whose name plus "_shroom" matches the block wins. `glowing_shroom` is
	 * checked only after every colored hat fails, and it maps to PURPLE.
	 */
	public static Optional<ShroomieHat> hat(class_2680 state) {
		for (ShroomieHat hat : ShroomieHat.values()) {
			if (state.method_27852(EvnenorDecorations.BLOCKS.get(hat.method_15434() + "_shroom"))) return Optional.of(hat);
		}
		return state.method_27852(EvnenorDecorations.BLOCKS.get("glowing_shroom")) ? Optional.of(ShroomieHat.PURPLE) : Optional.empty();
	}

	// A single mushroom on top of a T of mushroom stems, with air beside the head and the foot.
	public static Optional<List<class_2338>> pattern(class_4538 level, class_2338 top) {
		class_2680 head = level.method_8320(top);
		// The head must be a recognized hat block holding exactly one mushroom, so a cluster of
		// two or more on top never matches.
		if (hat(head).isEmpty() || head.method_11654(ClusterMushroomBlock.MUSHROOMS) != 1) return Optional.empty();
		// Two horizontal directions are tried, so the arms of the T may lie along either axis. The
		// opposite of each direction covers the other arm.
		for (class_2350 side : List.of(class_2350.field_11034, class_2350.field_11035)) {
			class_2338 stem = top.method_10074();
			class_2338 foot = top.method_10087(2);
			// The head comes first, which is why the stem check below skips one element. For top
			// at y=70 the stem is at y=69, the foot at y=68, and the arms sit beside the stem.
			List<class_2338> parts = List.of(top, stem, foot, stem.method_10093(side), stem.method_10093(side.method_10153()));
			if (parts.stream().skip(1L).anyMatch(p -> !level.method_8320(p).method_27852(class_2246.field_10556))) continue;
			if (!level.method_8320(top.method_10093(side)).method_26215()
				|| !level.method_8320(top.method_10093(side.method_10153())).method_26215()
				|| !level.method_8320(foot.method_10093(side)).method_26215()
				|| !level.method_8320(foot.method_10093(side.method_10153())).method_26215()) continue;
			return Optional.of(parts);
		}
		return Optional.empty();
	}

	public static boolean trySpawn(class_1937 level, class_2338 top) {
		// Only server levels can spawn the golem. A client call returns false without touching any
		// block.
		if (!(level instanceof class_3218 server)) return false;
		Optional<List<class_2338>> match = pattern(level, top);
		if (match.isEmpty()) return false;
		MushroomGolem golem = EvnenorContent.MUSHROOM_GOLEM.method_5883(server);
		if (golem == null) return false;
		golem.method_6499(true);
		golem.setGlowingHat(level.method_8320(top).method_27852(EvnenorDecorations.BLOCKS.get("glowing_shroom")));
		// `pattern` has already confirmed the head is a hat block, so `orElseThrow` cannot fail
		// here. These calls replace the random hat the constructor picked.
		golem.setHat(hat(level.method_8320(top)).orElseThrow());
		class_2338 foot = top.method_10087(2);
		// The golem is centered on the foot block, 0.05 above its base.
		golem.method_5808(foot.method_10263() + 0.5D, foot.method_10264() + 0.05D, foot.method_10260() + 0.5D, 0.0F, 0.0F);
		// If the entity is not added, the structure is left standing and false is returned.
		if (!server.method_8649(golem)) return false;
		for (class_2338 p : match.get()) {
			// The old state is read before replacement so the break effect below is keyed to the
			// mushroom or stem, not to air.
			class_2680 state = level.method_8320(p);
			level.method_8652(p, class_2246.field_10124.method_9564(), 2);
			level.method_20290(2001, p, class_2248.method_9507(state));
		}
		// Neighbor updates run in a separate pass, after every part is already air, so neighbors
		// never see a half-removed structure.
		for (class_2338 p : match.get()) level.method_8452(p, class_2246.field_10124);
		// Every server player inside the golem's box, grown by 5 blocks, receives the summon
		// criterion.
		for (class_3222 player : server.method_18467(class_3222.class, golem.method_5829().method_1014(5.0D))) class_174.field_1182.method_9124(player, golem);
		return true;
	}
}
