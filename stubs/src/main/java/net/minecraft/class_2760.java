// Stand-in for Minecraft's BlockHalf (plain; only what dev.evnenor uses).
package net.minecraft;

/** BOTTOM first, so it is the default half. */
public enum class_2760 implements class_3542 {
    BOTTOM, field_12619;
    public String method_15434() { return this == BOTTOM ? "bottom" : "top"; }
}
