// Stand-in for Minecraft's DefaultFeatureConfig (plain; only what dev.evnenor uses).
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_3111 {
    public static final class_3111 INSTANCE = new class_3111();
    public static final Codec<class_3111> field_24893 = Codec.STRING.optionalFieldOf("unused").codec().xmap(u -> INSTANCE, c -> java.util.Optional.empty());
}
