// Stand-in for Minecraft's ActionResult (plain; only what dev.evnenor uses).
package net.minecraft;

public enum class_1269 {
    field_5812, CONSUME, field_5811, FAIL;

    /** SUCCESS and CONSUME: the action happened. */
    public boolean isAccepted() { return this == field_5812 || this == CONSUME; }
}
