// Stand-in for Minecraft's TrackedData (plain; only what dev.evnenor uses).
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {}
