// Stand-in for Minecraft's EntityData (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_1315 {
}
