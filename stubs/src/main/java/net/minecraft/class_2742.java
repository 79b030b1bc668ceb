// Stand-in for Minecraft's BedPart (plain; only what dev.evnenor uses).
package net.minecraft;

public enum class_2742 implements class_3542 {
    field_12557, field_12560;
    public String method_15434() { return this == field_12557 ? "foot" : "head"; }
}
