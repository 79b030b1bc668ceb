// Stand-in for Minecraft's StructureContext (plain; only what dev.evnenor uses).
package net.minecraft;

public record class_6625(class_3218 world) {}
