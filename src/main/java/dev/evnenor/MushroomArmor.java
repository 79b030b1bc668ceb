/*
 * Registers the mushroom helmet and boots, a smithing template item, and an integer upgrade
 * component that stores a light (1) or bounce (2) effect on vanilla armor. `effect` resolves which
 * effect a stack carries, whether from being a mushroom piece or from the component. `equipped`,
 * `eligible`, `upgrade` and `preserveUpgrade` build on it, so a smithing result or repair keeps
 * its effect. `bounceRestitution` supplies the landing rebound for the bounce effect.
 */
package dev.evnenor;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7696;
import net.minecraft.class_7923;
import net.minecraft.class_8052;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public final class MushroomArmor {
	public static final int LIGHT = 1;
	public static final int BOUNCE = 2;
	/**
	 * The codec accepts only 1 to 2, so any other stored number fails to decode.
	 */
	public static final class_9331<Integer> UPGRADE = class_2378.method_10230(
		class_7923.field_49658,
		Evnenor.id("mushroom_upgrade"),
		class_9331.<Integer>method_57873().method_57881(Codec.intRange(LIGHT, BOUNCE)).method_57882(class_9135.field_48550).method_57880()
	);

	/**
	 * The name argument is ignored; every item gets fresh default settings.
	 */
	private static class_1792.class_1793 properties(String name) {
		return new class_1792.class_1793();
	}

	private static class_1792 armor(String name, class_1738.class_8051 slot, String color) {
		// Each piece registers its own material, with defense 1 for helmet and boots, value 15,
		// and the matching colored shroom block as the repair ingredient.
		class_6880.class_6883<class_1741> material = class_2378.method_47985(class_7923.field_48976, Evnenor.id(name), new class_1741(Map.of(
			class_1738.class_8051.field_41934, 1,
			class_1738.class_8051.field_41937, 1
		), 15, class_3417.field_14581, () -> class_1856.method_8091(EvnenorDecorations.BLOCKS.get(color + "_shroom")),
			List.of(new class_1741.class_9196(Evnenor.id("mushroom"))), 0.0F, 0.0F));
		return class_2378.method_10230(class_7923.field_41178, Evnenor.id(name),
			new class_1738(material, slot, properties(name).method_7895(slot.method_56690(7))));
	}

	public static final class_1792 HELMET = armor("glowing_mushroom_helmet", class_1738.class_8051.field_41934, "glowing");
	public static final class_1792 BOOTS = armor("golden_mushroom_boots", class_1738.class_8051.field_41937, "golden");
	public static final class_1792 FRAME = class_2378.method_10230(class_7923.field_41178, Evnenor.id("mushroom_frame"), new class_8052(
		class_2561.method_43471("item.evnenor.mushroom_frame.applies_to"),
		class_2561.method_43471("item.evnenor.mushroom_frame.ingredients"),
		class_2561.method_43471("item.evnenor.mushroom_frame"),
		class_2561.method_43471("item.evnenor.mushroom_frame.base_slot"),
		class_2561.method_43471("item.evnenor.mushroom_frame.addition_slot"),
		List.of(class_2960.method_60656("item/empty_armor_slot_helmet"), class_2960.method_60656("item/empty_armor_slot_boots")),
		List.of(class_2960.method_60656("item/empty_armor_slot_helmet"), class_2960.method_60656("item/empty_armor_slot_boots")),
		new class_7696[0]));

	public static void initialize() {
		class_2378.method_10230(class_7923.field_41189, Evnenor.id("mushroom_upgrade"), MushroomUpgradeRecipe.SERIALIZER);
	}

	public static int effect(class_1799 stack) {
		if (stack.method_31574(HELMET)) return LIGHT;
		if (stack.method_31574(BOOTS)) return BOUNCE;
		// Mushroom pieces always report their built-in effect. Any other stack reports its
		// component, or 0 when it has none.
		return stack.method_57825(UPGRADE, 0);
	}

	public static boolean equipped(class_1309 entity, int effect) {
		// LIGHT checks the head slot, and any other value checks the feet.
		var slot = effect == LIGHT ? class_1304.field_6169 : class_1304.field_6166;
		return entity.method_5805() && effect(entity.method_6118(slot)) == effect;
	}

	// Only damageable vanilla helmets (light) or boots (bounce) can take the upgrade.
	public static boolean eligible(class_1799 stack, int effect) {
		var id = class_7923.field_41178.method_10221(stack.method_7909());
		var armor = stack.method_7909() instanceof class_1738 equipment ? equipment : null;
		// The item must be in the minecraft namespace, damageable, worn in the slot the effect
		// needs, and have a path ending in _helmet or _boots. The mushroom pieces themselves
		// therefore never qualify.
		return id.method_12836().equals("minecraft") && stack.method_7963() && armor != null && armor.method_7685()
			== (effect == LIGHT ? class_1304.field_6169 : class_1304.field_6166)
			&& (id.method_12832().endsWith("_helmet") || id.method_12832().endsWith("_boots"));
	}

	public static class_1799 upgrade(class_1799 base, int effect) {
		// Stacks already carrying an effect, or that don't qualify, yield the empty stack rather
		// than being re-upgraded.
		if (!eligible(base, effect) || effect(base) != 0) return class_1799.field_8037;
		// The result is always a single item copied from the base, with the base's other data
		// kept.
		class_1799 result = base.method_46651(1);
		result.method_57379(UPGRADE, effect);
		return result;
	}

	public static void preserveUpgrade(class_1799 result, class_1799 first, class_1799 second) {
		if (result.method_7960()) return;
		for (class_1799 input : List.of(first, second)) {
			int effect = effect(input);
			// An input passes its effect on only when it is the same item as the result. If both
			// inputs qualify, the second one's effect is written last and wins.
			if (input.method_31574(result.method_7909()) && effect != 0 && eligible(result, effect)) result.method_57379(UPGRADE, effect);
		}
	}

	// Adds a small capped rebound for fast landings when vanilla gives none.
	public static double bounceRestitution(double downwardSpeed, double vanilla) {
		// Vanilla's own rebound, or a drop slower than 0.35, passes through unchanged. At speed
		// 0.5 the formula gives 0.62, capped to 0.32; at 1.5 it gives 0.36/1.58 ≈ 0.23. The cap
		// stops applying above about 1.045.
		return vanilla > 0.0D || downwardSpeed < .35D ? vanilla : Math.min(.32D, .36D / (downwardSpeed + .08D));
	}
}
