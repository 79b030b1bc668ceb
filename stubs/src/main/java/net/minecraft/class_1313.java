// Stand-in for Minecraft's MovementType (plain; only what dev.evnenor uses).
package net.minecraft;

public enum class_1313 {
    SELF
}
