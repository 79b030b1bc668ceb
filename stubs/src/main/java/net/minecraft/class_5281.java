// Stand-in for Minecraft's StructureWorldAccess (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_5281 extends class_5425 {
    boolean method_37368(class_2338 pos);
}
