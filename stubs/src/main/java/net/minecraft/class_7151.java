// Stand-in for Minecraft's StructureType (plain; only what dev.evnenor uses).
package net.minecraft;

import com.mojang.serialization.MapCodec;

@FunctionalInterface
public interface class_7151<S extends class_3195> {
    MapCodec<S> codec();
}
