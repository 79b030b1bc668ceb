/*
 * Small NBT helpers that fall back to defaults instead of failing on missing keys, plus a builder
 * for centered collision columns.
 */
package dev.evnenor;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_265;

public final class LegacyNbt {
	public static <T> Optional<T> read(class_2487 tag, String key, Codec<T> codec) {
		// A missing key and a value the codec rejects both give an empty result, and the parse
		// error is dropped.
		return tag.method_10545(key) ? codec.parse(class_2509.field_11560, tag.method_10580(key)).result() : Optional.empty();
	}

	public static <T> void store(class_2487 tag, String key, Codec<T> codec, T value) {
		// Unlike `read`, this throws when the codec cannot encode the value.
		tag.method_10566(key, codec.encodeStart(class_2509.field_11560, value).getOrThrow());
	}

	public static int getIntOr(class_2487 tag, String key, int fallback) {
		// The value is read only when the tag under the key matches type code 99. Otherwise the
		// fallback is returned, including when the key is absent.
		return tag.method_10573(key, 99) ? tag.method_10550(key) : fallback;
	}

	public static long getLongOr(class_2487 tag, String key, long fallback) {
		return tag.method_10573(key, 99) ? tag.method_10537(key) : fallback;
	}

	public static boolean getBooleanOr(class_2487 tag, String key, boolean fallback) {
		return tag.method_10573(key, 99) ? tag.method_10577(key) : fallback;
	}

	public static class_265 column(double width, double minY, double maxY) {
		// The box is centered in the 16-unit block: width 4 spans x and z from 6 to 10, with minY
		// and maxY used unchanged.
		return class_2248.method_9541(8.0D - width / 2.0D, minY, 8.0D - width / 2.0D, 8.0D + width / 2.0D, maxY, 8.0D + width / 2.0D);
	}
}
