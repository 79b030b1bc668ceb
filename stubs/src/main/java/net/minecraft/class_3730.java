// Stand-in for Minecraft's SpawnReason (plain; only what dev.evnenor uses).
package net.minecraft;

public enum class_3730 {
    NATURAL, SPAWN_EGG, STRUCTURE, COMMAND, MOB_SUMMONED
}
