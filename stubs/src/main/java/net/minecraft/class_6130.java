// Stand-in for Minecraft's StructurePiecesHolder (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_6130 {
    void method_35462(class_3443 piece);
}
