/*
 * The four outfits a shroomie can wear, each with a lowercase serialized name. The codec, the
 * LegacyNbt save and load under the key EvnenorOutfit, and the texture paths all use that name.
 */
package dev.evnenor;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_3542;

public enum ShroomieOutfit implements class_3542 {
    OVERALLS("overalls"),
    FISHER("fisher"),
    CHEF("chef"),
    PEASANT("peasant");

    public static final Codec<ShroomieOutfit> CODEC = class_3542.method_28140(ShroomieOutfit::values);
    private final String name;

    ShroomieOutfit(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }

    public void save(class_2487 output) {
        LegacyNbt.store(output, "EvnenorOutfit", CODEC, this);
    }

    public static Optional<ShroomieOutfit> load(class_2487 input) {
        return LegacyNbt.read(input, "EvnenorOutfit", CODEC);
    }

    public static ShroomieOutfit byId(int id) {
        // An id that is negative or at least 4 falls back to OVERALLS instead of throwing.
        return id >= 0 && id < values().length ? values()[id] : OVERALLS;
    }

    public String texturePath(ShroomieHat hat) {
        // Hat name comes first, then outfit name, as in textures/entity/shroomie_<hat>_fisher.png
        // for FISHER; callers add the namespace.
        return "textures/entity/shroomie_" + hat.method_15434() + "_" + name + ".png";
    }

    /** Derives a stable outfit from the entity's UUID. */
    public static ShroomieOutfit legacyVariant(UUID uuid) {
        // floorMod keeps the index in 0..3 even for a negative hash, so a given UUID always maps
        // to the same outfit.
        return byId(Math.floorMod(uuid.hashCode(), values().length));
    }
}
