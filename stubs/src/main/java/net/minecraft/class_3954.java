// Stand-in for Minecraft's InventoryProvider (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_3954 {
    class_1278 method_17680(class_2680 p0, class_1936 p1, class_2338 p2);
}
