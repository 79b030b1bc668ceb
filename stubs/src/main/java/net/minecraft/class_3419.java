// Stand-in for Minecraft's SoundCategory (plain; only what dev.evnenor uses).
package net.minecraft;

public enum class_3419 {
    field_15245, field_15251, NEUTRAL, PLAYERS
}
