// Stand-in for Minecraft's Monster (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_1569 {
}
