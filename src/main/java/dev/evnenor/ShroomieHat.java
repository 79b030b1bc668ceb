/*
 * Four hat styles, stored by ordinal in tracked data and by name under EvnenorHat through the
 * string codec. byId falls back to RED for any number outside 0 to 3, and load returns empty when
 * no readable hat is stored.
 */
package dev.evnenor;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.class_2487;
import net.minecraft.class_3542;

public enum ShroomieHat implements class_3542 {
    RED("red"), BROWN("brown"), GOLDEN("golden"), PURPLE("purple");
    public static final Codec<ShroomieHat> CODEC = class_3542.method_28140(ShroomieHat::values);
    private final String name;
    ShroomieHat(String name) { this.name = name; }
    @Override public String method_15434() { return name; }
    public void save(class_2487 output) { LegacyNbt.store(output, "EvnenorHat", CODEC, this); }
    public static Optional<ShroomieHat> load(class_2487 input) {
        return LegacyNbt.read(input, "EvnenorHat", CODEC);
    }
    public static ShroomieHat byId(int id) { return id >= 0 && id < values().length ? values()[id] : RED; }
}
