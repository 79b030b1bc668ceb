// Stand-in for Minecraft's Hand (plain; only what dev.evnenor uses).
package net.minecraft;

public enum class_1268 {
    MAIN_HAND, OFF_HAND
}
