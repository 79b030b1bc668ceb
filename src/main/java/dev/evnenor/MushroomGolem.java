/*
 * A golem tied to an evnenor village. It stores a hat color and a glowing flag as tracked data,
 * and a village center saved to NBT. On its first server tick without a center, it adopts the home
 * of a nearby resident, or its own spot. Its targeting, the `DefendEvnenor` and `Patrol` goals,
 * and target dropping in `method_6007` all test positions against a 23-block square around that
 * center. Mobs are targeted only inside the square, and patrols keep within it. The golem attacks
 * in melee and heals when fed colored mushrooms.
 */
package dev.evnenor;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_11;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5398;
import net.minecraft.class_9;

public final class MushroomGolem extends class_1439 {
	public static final double ATTACK_DAMAGE = 6.0D;

	/**
	 * Synced tracked values: the hat is stored as the `ShroomieHat` ordinal and read back through
	 * `byId`.
	 */
	private static final class_2940<Integer> HAT = class_2945.method_12791(MushroomGolem.class, class_2943.field_13327);
	private static final class_2940<Boolean> GLOWING_HAT = class_2945.method_12791(MushroomGolem.class, class_2943.field_13323);

	private class_2338 village;

	public boolean hasGlowingHat() {
		return field_6011.method_12789(GLOWING_HAT);
	}

	public void setGlowingHat(boolean value) {
		field_6011.method_12778(GLOWING_HAT, value);
	}

	public static class_5132.class_5133 attributes() {
		return class_1439.method_26886().method_26868(class_5134.field_23721, ATTACK_DAMAGE);
	}

	@Override
	public void method_5783(class_3414 sound, float volume, float pitch) {
		class_3414 replacement = EvnenorSounds.golemReplacement(sound);
		// Steps are scaled to 0.55. Sounds that were not replaced play at full volume, except
		// ambient. Replaced sounds and the ambient sound play at 0.8.
		float scale = replacement == EvnenorSounds.golem("step") ? .55F
			: replacement == sound && sound != EvnenorSounds.golem("ambient") ? 1.0F
			: .8F;
		super.method_5783(replacement, volume * scale, pitch);
	}

	@Override
	protected class_3414 method_5994() {
		return EvnenorSounds.golem("ambient");
	}

	@Override
	public int method_5970() {
		// Ambient sounds wait at least 240 ticks apart.
		return 240;
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(HAT, 0);
		builder.method_56912(GLOWING_HAT, false);
	}

	public ShroomieHat getHat() {
		return ShroomieHat.byId(field_6011.method_12789(HAT));
	}

	public void setHat(ShroomieHat hat) {
		field_6011.method_12778(HAT, hat.ordinal());
	}

	public MushroomGolem(class_1299<? extends MushroomGolem> type, class_1937 level) {
		super(type, level);
		method_5971();
		// Random hat, with a 1 in 5 chance of glowing. Golems built from blocks overwrite both in
		// `trySpawn`, and loading from NBT overwrites them too.
		setHat(ShroomieHat.values()[field_5974.method_43048(ShroomieHat.values().length)]);
		setGlowingHat(field_5974.method_43048(5) == 0);
	}

	public void setVillage(class_2338 pos) {
		// An immutable copy is kept so a mutable position passed in cannot shift the center later.
		// The same point goes to `method_18408` with 34.
		village = pos.method_10062();
		method_18408(village, 34);
	}

	public class_2338 village() {
		return village;
	}

	// Horizontal square of 23 blocks around the village center; no village means everywhere.
	private boolean inVillage(class_2338 pos) {
		// With the center at x=100, x=123 is inside and x=124 is outside. Height is never checked.
		return village == null || Math.abs(pos.method_10263() - village.method_10263()) <= 23 && Math.abs(pos.method_10260() - village.method_10260()) <= 23;
	}

	@Override
	protected void method_5959() {
		field_6201.method_6277(1, new class_1366(this, 1.0D, true));
		field_6201.method_6277(2, new Patrol());
		field_6201.method_6277(7, new class_1361(this, class_1657.class, 6.0F));
		field_6201.method_6277(8, new class_1376(this));
		field_6185.method_6277(1, new DefendEvnenor());
		field_6185.method_6277(2, new class_1399(this));
		// Players and hostile mobs share priority 3. Mobs must match `class_1569`, must not be
		// `class_1548`, and must stand inside the village square.
		field_6185.method_6277(3, new class_1400<>(this, class_1657.class, 10, true, false, this::method_29515));
		field_6185.method_6277(3, new class_1400<>(this, class_1308.class, 5, true, false,
			target -> target instanceof class_1569 && !(target instanceof class_1548) && inVillage(target.method_24515())));
		field_6185.method_6277(4, new class_5398(this, false));
	}

	@Override
	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 held = player.method_5998(hand);
		boolean mushroom = false;
		for (String color : EvnenorDecorations.MUSHROOM_COLORS) {
			if (held.method_31574(EvnenorDecorations.BLOCKS.get(color + "_shroom").method_8389())) {
				mushroom = true;
				break;
			}
		}
		// Only a colored shroom item, a living golem and missing health let the interaction
		// proceed.
		if (!mushroom || !method_5805() || method_6032() >= method_6063()) return class_1269.field_5811;
		// The heal, sound, item use and award happen on the server only, while both sides report
		// success.
		if (!method_37908().field_9236) {
			float before = method_6032();
			method_6025(25.0F);
			// If healing changed nothing, the item is kept and the interaction passes.
			if (method_6032() == before) return class_1269.field_5811;
			// The difference of two random floats in [0,1), times 0.2, varies the pitch between
			// 0.8 and 1.2.
			method_5783(class_3417.field_21077, 1.0F, 1.0F + (field_5974.method_43057() - field_5974.method_43057()) * .2F);
			held.method_57008(1, player);
			EvnenorAdvancements.award(player, "heal_golem");
		}
		return class_1269.field_5812;
	}

	@Override
	public boolean method_18395(class_1309 target) {
		// Never targets evnenor or other golems, and only targets inside the village square.
		return !(target instanceof ShroomieEntity) && !(target instanceof MushroomGolem) && inVillage(target.method_24515()) && super.method_18395(target);
	}

	@Override
	public boolean method_6121(class_1297 target) {
		// The cast assumes attacks run only on the server level.
		class_3218 level = (class_3218)method_37908();
		// Status 4 is applied locally and broadcast, so server and clients both see the attack.
		method_5711((byte)4);
		level.method_8421(this, (byte)4);
		class_1282 source = method_48923().method_48812(this);
		boolean hit = target.method_5643(source, (float)method_45325(class_5134.field_23721));
		if (hit) {
			double resistance = target instanceof class_1309 living ? living.method_45325(class_5134.field_23718) : 0.0D;
			// The upward push shrinks with knockback resistance: 0.4 at none, 0.16 at 0.6, and
			// never below zero at 1 or more.
			target.method_18799(target.method_18798().method_1031(0.0D, .4F * Math.max(0.0D, 1.0D - resistance), 0.0D));
			class_1890.method_60107(level, target, source);
		}
		// A hit living target also gets `class_1294.field_5899` for 100 ticks at amplifier 0.
		if (hit && target instanceof class_1309 living) living.method_37222(new class_1293(class_1294.field_5899, 100, 0), this);
		return hit;
	}

	@Override
	public void method_6007() {
		if (!method_37908().field_9236) {
			// The center is chosen once and then kept, including across reloads, since it is
			// saved. If no resident with a home is within 24 blocks, the golem's current block
			// becomes the center.
			if (village == null) {
				List<ShroomieEntity> residents = method_37908().method_8390(ShroomieEntity.class, method_5829().method_1014(24.0D),
					r -> r.villageHome() != null);
				setVillage(residents.isEmpty() ? method_24515() : residents.getFirst().villageHome().center());
			}
			// A target that died or now fails `method_18395`, for example by leaving the village
			// square, is dropped and pathing is stopped.
			if (method_5968() != null && (!method_5968().method_5805() || !method_18395(method_5968()))) {
				method_5980(null);
				method_5942().method_6340();
			}
		}
		super.method_6007();
	}

	@Override
	public void method_5652(class_2487 output) {
		super.method_5652(output);
		output.method_10556("EvnenorGlowingHat", hasGlowingHat());
		getHat().save(output);
		if (village != null) LegacyNbt.store(output, "EvnenorVillage", class_2338.field_25064, village);
	}

	@Override
	public void method_5749(class_2487 input) {
		super.method_5749(input);
		setGlowingHat(LegacyNbt.getBooleanOr(input, "EvnenorGlowingHat", false));
		setHat(ShroomieHat.load(input).orElse(ShroomieHat.RED));
		// Base attack damage is reset on every load, so a stored attribute value never overrides
		// 6.
		method_5996(class_5134.field_23721).method_6192(ATTACK_DAMAGE);
		LegacyNbt.read(input, "EvnenorVillage", class_2338.field_25064).ifPresent(this::setVillage);
	}

	/**
	 * Targets whoever recently hurt a resident of this golem's own village.
	 */
	private final class DefendEvnenor extends class_1352 {
		private class_1309 attacker;

		DefendEvnenor() {
			method_6265(EnumSet.of(class_1352.class_4134.field_18408));
		}

		@Override
		public boolean method_6264() {
			// The scan runs only on every tenth tick of the golem's age.
			if (field_6012 % 10 != 0) return false;
			for (ShroomieEntity resident : method_37908().method_18467(ShroomieEntity.class, method_5829().method_1014(32.0D))) {
				ShroomieHome home = resident.villageHome();
				// Only residents whose home center equals this golem's village count. Before the
				// center is set, nothing is defended.
				if (home == null || village == null || !home.center().equals(village)) continue;
				class_1309 enemy = resident.method_6065();
				// The resident must have been hurt within the last 100 ticks of its own age, and
				// the attacker must pass this golem's targeting rules.
				if (enemy != null && enemy.method_5805() && resident.field_6012 - resident.method_6117() < 100 && method_18395(enemy)) {
					attacker = enemy;
					return true;
				}
			}
			return false;
		}

		@Override
		public void method_6269() {
			method_5980(attacker);
		}

		@Override
		public boolean method_6266() {
			// The goal ends once the golem's target changes to anyone other than this attacker.
			return attacker != null && attacker.method_5805() && method_18395(attacker) && method_5968() == attacker;
		}
	}

	private final class Patrol extends class_1352 {
		private long next;

		Patrol() {
			method_6265(EnumSet.of(class_1352.class_4134.field_18405));
		}

		@Override
		public boolean method_6264() {
			// Patrolling needs a village and stops whenever any target exists.
			return village != null && method_5968() == null;
		}

		@Override
		public void method_6268() {
			// Runs at most once every 40 game ticks, and only once the current path is done.
			if (method_37908().method_8510() < next) return;
			next = method_37908().method_8510() + 40L;
			if (!method_5942().method_6357()) return;
			// Offsets come from the golem's own block while it is inside the square, otherwise
			// from the center, which draws a stray golem back.
			class_2338 origin = inVillage(method_24515()) ? method_24515() : village;
			for (int i = 0; i < 16; i++) {
				// Up to 16 tries, each offset by -8 to 8 on x and z. Tries outside the square or
				// failing `method_22340` are skipped.
				class_2338 p = origin.method_10069(field_5974.method_43048(17) - 8, 0, field_5974.method_43048(17) - 8);
				if (!inVillage(p) || !method_37908().method_22340(p)) continue;
				for (int y = -2; y <= 2; y++) {
					// Height is taken relative to the village center, from two below to two above,
					// so that terrain near the center's level is tried first.
					class_2338 target = new class_2338(p.method_10263(), village.method_10264() + y, p.method_10260());
					class_11 path = method_5942().method_6348(target, 0);
					// Only paths that reach the chosen block are used.
					if (path == null || !path.method_21655()) continue;
					// While inside the village, only take paths that never leave it.
					boolean safe = true;
					if (inVillage(method_24515())) {
						for (int n = 0; n < path.method_38(); n++) {
							class_9 node = path.method_40(n);
							if (!inVillage(new class_2338(node.field_40, node.field_39, node.field_38))) {
								safe = false;
								break;
							}
						}
					}
					if (safe) {
						// The first path that reaches its block and stays within the village, when
						// the golem starts inside it, is followed at speed 0.6, ending this tick's
						// search.
						method_5942().method_6334(path, .6D);
						return;
					}
				}
			}
		}

		@Override
		public void method_6270() {
			method_5942().method_6340();
		}
	}
}
