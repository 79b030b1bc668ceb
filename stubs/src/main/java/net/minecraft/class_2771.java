// Stand-in for Minecraft's SlabType (plain; only what dev.evnenor uses).
package net.minecraft;

/** BOTTOM first, so it is the default type. */
public enum class_2771 implements class_3542 {
    BOTTOM, field_12679, DOUBLE;
    public String method_15434() { return this == BOTTOM ? "bottom" : this == DOUBLE ? "double" : "top"; }
}
