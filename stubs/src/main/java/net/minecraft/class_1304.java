// Stand-in for Minecraft's EquipmentSlot (plain; only what dev.evnenor uses).
package net.minecraft;

public enum class_1304 {
    MAINHAND, OFFHAND, field_6166, LEGS, CHEST, field_6169
}
