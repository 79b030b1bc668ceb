// Stand-in for Minecraft's Position (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_2374 {
    double x();
    double y();
    double z();
}
