// Stand-in for Minecraft's BlockRotation (plain; only what dev.evnenor uses).
package net.minecraft;

public enum class_2470 {
    field_11467, CLOCKWISE_90, field_11464, COUNTERCLOCKWISE_90;

    /** Turns a horizontal direction by this many quarter turns clockwise; up and down stay. */
    public class_2350 rotate(class_2350 d) {
        for (int i = 0; i < ordinal(); i++) d = d.rotateYClockwise();
        return d;
    }
}
