// Stand-in for Minecraft's Structure (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/**
 * Settings here hold only the biome tag as a string; Minecraft's also carry spawn overrides,
 * generation step and terrain adaptation.
 */
public abstract class class_3195 {
    private final class_7302 config;

    protected class_3195(class_7302 config) { this.config = config; }

    public class_7302 getConfig() { return config; }

    public abstract class_7151<?> method_41618();

    public abstract Optional<class_7150> method_38676(class_7149 context);

    /** The codec of a structure type reading the shared settings (the biome tag). */
    public static <S extends class_3195> MapCodec<S> method_42699(Function<class_7302, S> factory) {
        return Codec.STRING.fieldOf("biomes").xmap(biomes -> factory.apply(new class_7302(biomes)), s -> s.getConfig().biomes());
    }

    public record class_7302(String biomes) {}

    public record class_7149(class_2794 comp_562, class_1966 comp_563, class_7138 comp_564, class_2919 comp_566, class_1923 comp_568,
                             class_5539 comp_569, Predicate<class_6880<Biome>> comp_570) {}

    public record class_7150(class_2338 position, Consumer<class_6130> generator) {}
}
