// Stand-in for Minecraft's Fertilizable (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_2256 {
    boolean method_9650(class_1937 p0, class_5819 p1, class_2338 p2, class_2680 p3);
    boolean method_9651(class_4538 p0, class_2338 p1, class_2680 p2);
    void method_9652(class_3218 p0, class_5819 p1, class_2338 p2, class_2680 p3);
}
