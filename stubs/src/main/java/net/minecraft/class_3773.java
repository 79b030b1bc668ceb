// Stand-in for Minecraft's StructurePieceType (plain; only what dev.evnenor uses).
package net.minecraft;

@FunctionalInterface
public interface class_3773 {
    class_3443 load(class_6625 context, class_2487 tag);
}
