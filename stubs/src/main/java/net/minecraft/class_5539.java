// Stand-in for Minecraft's HeightLimitView (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_5539 {
    int method_31600();
    int method_31607();
}
